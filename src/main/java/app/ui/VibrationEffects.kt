/*
 * A 300 ms one-shot vibration at the device's default amplitude; VibrationEffect needs API 26 or
 * higher.
 */
package app.ui

import android.os.VibrationEffect

object VibrationEffects {
    fun defaultEffect(): VibrationEffect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
}
