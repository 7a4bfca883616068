/*
 * Builds a new ScoresAdapter on each call, passing the two shared comparators as its item and
 * content checks.
 */
package app.results

class ScoresAdapterFactory : () -> ScoresAdapter {
    override fun invoke(): ScoresAdapter {
        return ScoresAdapter(RoundResultComparator.ITEM_SAME, RoundResultComparator.CONTENT_SAME)
    }

    companion object {
        @JvmField
        val FACTORY = ScoresAdapterFactory()
    }
}
