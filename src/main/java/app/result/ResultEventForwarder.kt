/*
 * Connects result-screen observers to the fragment: invoke casts each emitted value by mode and
 * hands it to the matching accept overload. Result lists go to the fragment's adapter. View events
 * become navigation or a dialog, built from the fragment's view model state.
 */
package app.result

import app.navigation.NavigationUtils
import app.result.ResultEvent as ResultViewEvent
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.databinding.FragmentResultBinding
import com.landara.tellme.ui.result.ResultFragment
import com.landara.tellme.ui.result.ResultViewModel

// Mode 0 forwards view events to the fragment, any other mode forwards the result list.
class ResultEventForwarder(private val mode: Int, private val fragment: ResultFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // A value that is not a ResultEvent throws ClassCastException in this mode.
            0 -> accept(value as ResultViewEvent)
            else -> accept(value as List<ResultModel>)
        }
    }

    fun accept(results: List<ResultModel>) {
        with(fragment.viewBinding as FragmentResultBinding) {
            (fragment.resultsAdapter as ResultAdapter).submitList(results)
        }
    }

    fun accept(event: ResultViewEvent) {
        with(fragment) {
            with(viewModel as ResultViewModel) {
                // Round values default to 0 when their LiveData holds null. NextGame bumps the
                // current round by one, so round 2 leads to 3 and a null round leads to 1, and the
                // round results carry over. PlayAgain instead restarts at round 1 with an empty
                // results array, keeping the duration, round count and category.
                when (event) {
                    is NavigateToCategories -> NavigationUtils.navigateToCategories(this@ResultEventForwarder.fragment)
                    is NextGame ->
                        NavigationUtils.navigate(fragment,
                                ResultToCounterAction(selectedDuration,
                                        selectedRoundLiveData.value ?: 0,
                                        (currentRoundLiveData.value ?: 0) + 1,
                                        roundResults,
                                        categoryId,
                                        categoryName))
                    is NavigateScores ->
                        NavigationUtils.navigate(fragment,
                                ResultToScoresAction(selectedDuration, selectedRoundLiveData.value ?: 0, roundResults,
                                        categoryId,
                                        categoryName))
                    is NavigateHome -> showReturnHomeDialog()
                    is PlayAgain ->
                        NavigationUtils.navigate(fragment,
                                ResultToCounterAction(selectedDuration,
                                        selectedRoundLiveData.value ?: 0,
                                        1,
                                        arrayOf(),
                                        categoryId, categoryName))
                }
            }
        }
    }
}
