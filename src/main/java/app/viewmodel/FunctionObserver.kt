/*
 * Adapts a Kotlin function to a LiveData Observer, passing each onChanged value to it, and both
 * kinds behave the same. Equality and hash code follow the wrapped function, so two adapters
 * around one function count as the same observer.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is FunctionObserver && other.function == function
            else -> other is FunctionObserver && other.function == function
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            else -> function.hashCode()
        }
    }
}
