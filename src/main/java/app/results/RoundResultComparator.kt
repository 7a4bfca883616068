/*
 * Compares two round results with ==, which calls equals. ITEM_SAME and CONTENT_SAME differ only
 * in kind, and both branches give the same answer.
 */
package app.results

import com.landara.tellme.data.model.result.RoundResultModel

class RoundResultComparator(val kind: Int) : (RoundResultModel, RoundResultModel) -> Boolean {
    override fun invoke(old: RoundResultModel, new: RoundResultModel): Boolean {
        return when (kind) {
            0 -> old == new
            else -> old == new
        }
    }

    companion object {
        @JvmField
        val ITEM_SAME = RoundResultComparator(0)
        @JvmField
        val CONTENT_SAME = RoundResultComparator(1)
    }
}
