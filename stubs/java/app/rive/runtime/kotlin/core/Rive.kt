// Stands in for app.rive.runtime.kotlin.core.Rive (Rive Android runtime, whose native renderer
// cannot load on the JVM): init only marks the runtime ready.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {

    var isInitialized: Boolean = false
        private set

    fun init(context: Context) {
        isInitialized = true
    }
}
