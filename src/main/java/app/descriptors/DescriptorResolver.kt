package app.descriptors

import components.ResolverComponents
import evaluation.FieldEvaluator
import storage.DefaultStorageManager
import storage.LazyValue
import structure.FieldElement
import symbols.PropertySymbol

class DescriptorResolver(
    val owner: DescriptorScope,
    val field: FieldElement,
    val descriptor: PropertySymbol,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 is the deferred step; any other kind wraps a kind 0 resolver in a LazyValue
        // instead of running it directly.
        when (kind) {
            0 -> {
                // Only requires the evaluator to be present; no value is produced.
                ((owner.context.components as ResolverComponents).evaluator as FieldEvaluator).javaClass
                return null
            }

            else -> {
                val storageManager = owner.context.storageManager() as DefaultStorageManager
                storageManager.javaClass
                val helper = DescriptorResolver(owner, field, descriptor, 0)
                val deferred = LazyValue(storageManager, helper)

                return deferred
            }
        }
    }
}
