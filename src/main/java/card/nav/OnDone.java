/*
 * Navigation event reporting that a card session ended, carrying a string resource id for the
 * reason plus counts, answered words and round numbers. It behaves as a value: equals and hashCode
 * cover all six fields.
 */
package card.nav;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.landara.tellme.data.model.result.ResultModel;

import java.util.ArrayList;

public final class OnDone extends NavEvent {
    @StringRes
    public final int reasonString;
    public final int correctCount;
    public final int wrongCount;
    @NonNull
    public final ArrayList<ResultModel> resultWords;
    public final int currentRound;
    public final int selectedRound;

    /**
     * A null resultWords list throws immediately. The list is stored by reference, so changes made
     * to it later alter equals and hashCode.
     */
    public OnDone(int reasonString, int correctCount, int wrongCount, @NonNull ArrayList<ResultModel> resultWords, int currentRound, int selectedRound) {
        super();
        Intrinsics.checkNotNullParameter(resultWords, "resultWords");
        this.reasonString = reasonString;
        this.correctCount = correctCount;
        this.wrongCount = wrongCount;
        this.resultWords = resultWords;
        this.currentRound = currentRound;
        this.selectedRound = selectedRound;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OnDone)) {
            return false;
        }
        OnDone that = (OnDone)other;
        if(this.reasonString != that.reasonString) {
            return false;
        }
        if(this.correctCount != that.correctCount) {
            return false;
        }
        if(this.wrongCount != that.wrongCount) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so the lists compare element by element
        // through ArrayList.equals.
        if(!Intrinsics.areEqual(this.resultWords, that.resultWords)) {
            return false;
        }
        if(this.currentRound != that.currentRound) {
            return false;
        }
        return this.selectedRound == that.selectedRound;
    }

    @Override
    public int hashCode() {
        int reason = this.reasonString;
        int correct = this.correctCount;
        int wrong = this.wrongCount;
        int words = this.resultWords.hashCode();
        int round = this.currentRound;
        // Horner-style fold with multiplier 31 over the six fields. For reason 1, counts 2 and 3,
        // an empty list (hash 1), round 4 and selected round 5, the result is 30566656.
        return ((((reason * 31 + correct) * 31 + wrong) * 31 + words) * 31 + round) * 31 + this.selectedRound;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the text up to the selectedRound label, then passes the builder, selectedRound
        // and the closing parenthesis to StringUtils.appendAndFinish for the returned string.
        StringBuilder builder = new StringBuilder("OnDone(reasonString=");
        builder.append(this.reasonString).append(", correctCount=")
            .append(this.correctCount).append(", wrongCount=").append(this.wrongCount)
            .append(", resultWords=").append(this.resultWords).append(", currentRound=")
            .append(this.currentRound).append(", selectedRound=");
        return StringUtils.appendAndFinish(builder, this.selectedRound, ")");
    }
}
