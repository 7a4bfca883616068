/*
 * Holds one remote-config text for the splash, and resolve returns that text unchanged.
 */
package splashconfig

import android.content.Context

/**
 * A text from remote config, as the splash shows it.
 */
class SplashText(private val text: String) {
    fun resolve(context: Context): CharSequence = text
}
