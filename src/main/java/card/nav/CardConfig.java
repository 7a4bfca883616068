/*
 * Immutable holder tying a CardFragment to a card session's counts, result list and round numbers.
 */
package card.nav;

import com.landara.tellme.data.model.result.ResultModel;
import com.landara.tellme.ui.card.CardFragment;

import java.util.ArrayList;

public final class CardConfig {

    public final CardFragment fragment;

    public final int correctCount;

    public final int wrongCount;

    public final ArrayList<ResultModel> resultWords;

    public final int currentRound;

    public final int selectedRound;

    /**
     * Values are stored by position: the maxRounds argument becomes wrongCount, shuffledDeck
     * becomes resultWords and currentDuration becomes selectedRound. The list reference is kept,
     * so later edits to it show through.
     */
    public CardConfig(final CardFragment fragment, final int correctCount, final int maxRounds, final ArrayList<ResultModel> shuffledDeck, final int currentRound, final int currentDuration) {
        this.fragment = fragment;
        this.correctCount = correctCount;
        this.wrongCount = maxRounds;
        this.resultWords = shuffledDeck;
        this.currentRound = currentRound;
        this.selectedRound = currentDuration;
    }
}
