// Stands in for app.rive.runtime.kotlin.core.Rive (Rive Android runtime, whose native renderer
// cannot load on the JVM): init loads nothing.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {

    fun init(context: Context) {
    }
}
