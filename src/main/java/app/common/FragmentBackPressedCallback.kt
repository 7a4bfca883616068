/*
 * Sends the back press to the handler of the fragment that registered this callback, chosen by
 * kind; the callback is enabled as soon as it is built.
 */
package app.common

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.landara.tellme.ui.card.CardFragment
import com.landara.tellme.ui.result.ResultFragment
import com.landara.tellme.ui.result.scores.ScoresFragment

/**
 * Back press on the game screens: kind 2 ends the card round, kind 3 (result) and 4 (scores) ask
 * before returning to the main menu.
 */
class FragmentBackPressedCallback(val fragment: Fragment, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Every kind other than 2 and 3 takes the scores branch, and a fragment of another class
        // makes that branch's cast throw.
        when (kind) {
            2 -> (fragment as CardFragment).viewModel.endRound()
            3 -> (fragment as ResultFragment).showReturnHomeDialog()
            else -> (fragment as ScoresFragment).showReturnHomeDialog()
        }
    }
}
