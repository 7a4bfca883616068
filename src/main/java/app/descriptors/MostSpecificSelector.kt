/*
 * An identity function over callable member descriptors: invoke returns its argument unchanged,
 * and FACTORY holds one shared instance.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as MemberSymbol

class MostSpecificSelector : (MemberSymbol) -> MemberSymbol {
    override fun invoke(u: MemberSymbol): MemberSymbol {
        return u
    }

    companion object {
        @JvmField
        val FACTORY = MostSpecificSelector()
    }
}
