/*
 * Resolves a deferred value for a Java field's property descriptor. Any nonzero kind builds a
 * kind-0 copy of itself and wraps it in a LazyValue bound to the scope's storage manager. Kind 0
 * only checks that the initializer evaluator has the expected type, then yields null.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator as FieldEvaluator
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as DefaultStorageManager
import app.metadata.storage.LazyValue
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField as FieldElement
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as PropertySymbol

class DescriptorResolver(
    val owner: DescriptorScope,
    val field: FieldElement,
    val descriptor: PropertySymbol,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // kind picks the branch: 0 is the inner step, and every other value is the outer step that
        // creates it.
        when (kind) {
            0 -> {
                // Only requires the evaluator to be present; no value is produced.
                ((owner.context.components as ResolverComponents).javaPropertyInitializerEvaluator as FieldEvaluator).javaClass
                return null
            }

            else -> {
                // This throws ClassCastException when the scope's storage manager is not a
                // DefaultStorageManager; the javaClass read on the next line adds nothing beyond
                // that.
                val storageManager = owner.context.storageManager() as DefaultStorageManager
                storageManager.javaClass
                // The helper keeps the same owner, field and descriptor, so the LazyValue runs the
                // kind-0 branch for the same field.
                val helper = DescriptorResolver(owner, field, descriptor, 0)
                val deferred = LazyValue(storageManager, helper)

                return deferred
            }
        }
    }
}
