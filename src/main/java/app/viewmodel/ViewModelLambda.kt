/*
 * Gives two callables chosen by kind. INITIALIZER fails unless given CreationExtras and then
 * builds a new ViewModelState, and KEY_SELECTOR returns the String first element of a Pair.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // the initializer receiver must be present
                p1 as CreationExtras
                ViewModelState()
            }
            else -> (p1 as Pair<*, *>).first as String
        }
    }

    companion object {
        val INITIALIZER = ViewModelLambda(0)
        val KEY_SELECTOR = ViewModelLambda(1)
    }
}
