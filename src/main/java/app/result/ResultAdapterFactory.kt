/*
 * Builds a ResultAdapter whose two diff checks both use plain equality.
 */
package app.result

object ResultAdapterFactory : () -> ResultAdapter {
    override fun invoke(): ResultAdapter = ResultAdapter(
            ResultModelDiffCallback.itemsSame,
            ResultModelDiffCallback.contentsSame
    )
}
