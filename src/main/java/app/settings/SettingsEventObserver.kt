/*
 * Lets a LiveData observer call onSettingsViewEvent on the fragment held as receiver. invoke casts
 * both the receiver and the incoming value before making the call.
 */
package app.settings

import com.landara.tellme.ui.settings.SettingsFragment
import com.landara.tellme.ui.settings.SettingsViewEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to SettingsFragment::onSettingsViewEvent bound to its fragment. It returns Any? as
 * the function references of the same base do (a Unit return clashes with the raw KFunction).
 */
class SettingsEventObserver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * A receiver that is not a SettingsFragment fails its cast, and so does a value that is not a
     * SettingsViewEvent; a null value fails as well.
     */
    override fun invoke(p0: Any?): Any? {
        (receiver as SettingsFragment).onSettingsViewEvent(p0 as SettingsViewEvent)
        return Unit
    }
}
