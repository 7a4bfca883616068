package app.results

import com.landara.tellme.data.model.result.RoundResultModel
import com.landara.tellme.databinding.FragmentScoresBinding
import com.landara.tellme.ui.result.scores.ScoresFragment
import app.navigation.NavigationUtils

class ScoresFragmentAdapter(
    val kind: Int,
    val receiver: ScoresFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 receives the result list; any other kind receives a ScoresViewEvent, and
                // a value of another type throws ClassCastException.
                it as List<RoundResultModel>
                receiver.viewBinding as FragmentScoresBinding
                receiver.scoresAdapter.submitList(it)
            }

            else -> {
                it as ScoresViewEvent

                when (it) {
                    is HomeScoresAction -> receiver.showReturnHomeDialog()

                    is PlayAgainScoresAction -> {
                        val settings = receiver.viewModel.selectedDuration
                        val roundsCount = receiver.viewModel.selectedRound
                        // Play again starts with no users; duration, round count and category are
                        // carried over from the view model.
                        val users = emptyArray<RoundResultModel>()
                        val categoryId = receiver.viewModel.categoryId
                        val categoryName = receiver.viewModel.categoryName

                        NavigationUtils.navigate(receiver, PlayAgainRequest(
                            selectedDuration = settings,
                            selectedRound = roundsCount,
                            userList = users,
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
