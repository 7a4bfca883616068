/*
 * Carries the chosen duration, the round count, the results so far and the category into the
 * counter screen through the Bundle that the navigation action delivers.
 */
package app.results

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landara.tellme.R
import com.landara.tellme.data.model.result.RoundResultModel

/**
 * Directions from the scores screen back to the counter; a new game always starts at round 1.
 */
class ScoresToCounterAction(
    val selectedDuration: Long,
    val selectedRound: Int,
    val roundResults: Array<RoundResultModel>,
    val categoryId: String?,
    val categoryName: String?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_scoresFragment_to_counterFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putLong("selectedDuration", selectedDuration)
        bundle.putInt("selectedRound", selectedRound)
        bundle.putInt("currentRound", 1)
        // Stored as a Parcelable array, which compiles only because RoundResultModel is
        // Parcelable.
        bundle.putParcelableArray("roundResults", roundResults)
        // The category id goes under the key "id"; null id or name values are stored as null
        // strings.
        bundle.putString("id", categoryId)
        bundle.putString("categoryName", categoryName)
        return bundle
    }
}
