/*
 * Routes values that a ScoresFragment observes. With kind 0, the value is a list of round results
 * that goes to the fragment's scores adapter. With any other kind, the value is a scores view
 * event that opens the return-home dialog or navigates to the counter or categories screen.
 */
package app.results

import com.landara.tellme.data.model.result.RoundResultModel
import com.landara.tellme.ui.result.scores.ScoresFragment
import app.navigation.NavigationUtils

class ScoresFragmentAdapter(
    val kind: Int,
    val receiver: ScoresFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Only the List type is checked at runtime, not the element type, so a non-List
                // value throws ClassCastException here.
                it as List<RoundResultModel>
                receiver.scoresAdapter.submitList(it)
            }

            else -> {
                // Anything that is not a ScoresViewEvent throws ClassCastException. An event that
                // matches none of the three branches below does nothing, because this when is a
                // statement.
                it as ScoresViewEvent

                when (it) {
                    is HomeScoresAction -> receiver.showReturnHomeDialog()

                    is PlayAgainScoresAction -> {
                        val selectedDuration = receiver.viewModel.selectedDuration
                        val selectedRound = receiver.viewModel.selectedRound
                        // Play again starts with no round results; duration, round count and
                        // category are carried over from the view model.
                        val roundResults = emptyArray<RoundResultModel>()
                        val categoryId = receiver.viewModel.categoryId
                        val categoryName = receiver.viewModel.categoryName

                        // The fragment is the navigation source, and ScoresToCounterAction carries
                        // the reused settings to the counter screen.
                        NavigationUtils.navigate(receiver, ScoresToCounterAction(
                            selectedDuration = selectedDuration,
                            selectedRound = selectedRound,
                            roundResults = roundResults,
                            categoryId = categoryId,
                            categoryName = categoryName
                        ))
                    }

                    is AllCategoriesScoresAction -> NavigationUtils.navigateToCategories(receiver)
                }
            }
        }
    }
}
