/*
 * Navigation directions for the action from the card screen to the result screen, carrying counts,
 * round numbers, a duration, two parcelable arrays, an id and a category name. The constructor
 * fills a string-keyed map with all nine values. getArguments copies them into a Bundle with typed
 * put calls, and the getters cast them back out of the same map. equals, hashCode and toString
 * read every value through the getters and also fold in the action id, so two directions match
 * only when all arguments and the action agree.
 */
package card.nav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.ResultModel;
import com.landara.tellme.data.model.result.RoundResultModel;

import java.util.Arrays;
import java.util.HashMap;

public final class CardToResultDirections implements NavDirections {
    /**
     * Raw map from argument key to boxed value. Its keys must match those read in getArguments and
     * the getters, since a missing key makes the primitive getters fail when unboxing null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both arrays must be non-null and are checked here. id and categoryName may be null and are
     * stored as given, while the ints and the long are boxed into the map.
     */
    public CardToResultDirections(int correctCount, int wrongCount, @NonNull ResultModel[] resultWords, int currentRound, int selectedRound, long selectedDuration, @NonNull RoundResultModel[] roundResults, String id, String categoryName) {
        arguments.put("correctCount", correctCount);
        arguments.put("wrongCount", wrongCount);
        if (resultWords == null) {
            throw new IllegalArgumentException("Argument \"resultWords\" is marked as non-null but was passed a null value.");
        }
        arguments.put("resultWords", resultWords);
        arguments.put("currentRound", currentRound);
        arguments.put("selectedRound", selectedRound);
        arguments.put("selectedDuration", selectedDuration);
        if (roundResults == null) {
            throw new IllegalArgumentException("Argument \"roundResults\" is marked as non-null but was passed a null value.");
        }
        arguments.put("roundResults", roundResults);
        arguments.put("id", id);
        arguments.put("categoryName", categoryName);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Each key is checked before copying, but the constructor puts all nine, so for a map left
        // as built every entry reaches the Bundle.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("correctCount")) {
            int correctCount = (int) arguments.get("correctCount");
            __outBundle.putInt("correctCount", correctCount);
        }
        if (arguments.containsKey("wrongCount")) {
            int wrongCount = (int) arguments.get("wrongCount");
            __outBundle.putInt("wrongCount", wrongCount);
        }
        if (arguments.containsKey("resultWords")) {
            ResultModel[] resultWords = (ResultModel[]) arguments.get("resultWords");
            __outBundle.putParcelableArray("resultWords", resultWords);
        }
        if (arguments.containsKey("currentRound")) {
            int currentRound = (int) arguments.get("currentRound");
            __outBundle.putInt("currentRound", currentRound);
        }
        if (arguments.containsKey("selectedRound")) {
            int selectedRound = (int) arguments.get("selectedRound");
            __outBundle.putInt("selectedRound", selectedRound);
        }
        if (arguments.containsKey("selectedDuration")) {
            // The duration is boxed as a Long, so it is read back with a long cast and stored with
            // putLong rather than putInt.
            long selectedDuration = (long) arguments.get("selectedDuration");
            __outBundle.putLong("selectedDuration", selectedDuration);
        }
        if (arguments.containsKey("roundResults")) {
            RoundResultModel[] roundResults = (RoundResultModel[]) arguments.get("roundResults");
            __outBundle.putParcelableArray("roundResults", roundResults);
        }
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            // putString takes a null id as is, so a null passed to the constructor reaches the
            // Bundle.
            __outBundle.putString("id", id);
        }
        if (arguments.containsKey("categoryName")) {
            String categoryName = (String) arguments.get("categoryName");
            __outBundle.putString("categoryName", categoryName);
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        // Resource id of the card-to-result action in the navigation graph, also used by equals
        // and hashCode.
        return R.id.action_cardFragment_to_resultFragment;
    }

    /**
     * Casts the boxed value back to int; this throws if the key was removed from the public map.
     */
    public int getCorrectCount() {
        return (int) arguments.get("correctCount");
    }

    public int getWrongCount() {
        return (int) arguments.get("wrongCount");
    }

    /**
     * Returns the same array instance that was passed to the constructor, not a copy.
     */
    @NonNull
    public ResultModel[] getResultWords() {
        return (ResultModel[]) arguments.get("resultWords");
    }

    public int getCurrentRound() {
        return (int) arguments.get("currentRound");
    }

    public int getSelectedRound() {
        return (int) arguments.get("selectedRound");
    }

    public long getSelectedDuration() {
        return (long) arguments.get("selectedDuration");
    }

    @NonNull
    public RoundResultModel[] getRoundResults() {
        return (RoundResultModel[]) arguments.get("roundResults");
    }

    public String getId() {
        return (String) arguments.get("id");
    }

    public String getCategoryName() {
        return (String) arguments.get("categoryName");
    }

    /**
     * Compares argument by argument: first whether both maps hold the key, then the value. The
     * first difference returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CardToResultDirections that = (CardToResultDirections) object;
        if (arguments.containsKey("correctCount") != that.arguments.containsKey("correctCount")) {
            return false;
        }
        if (getCorrectCount() != that.getCorrectCount()) {
            return false;
        }
        if (arguments.containsKey("wrongCount") != that.arguments.containsKey("wrongCount")) {
            return false;
        }
        if (getWrongCount() != that.getWrongCount()) {
            return false;
        }
        if (arguments.containsKey("resultWords") != that.arguments.containsKey("resultWords")) {
            return false;
        }
        // Arrays use Object.equals, so resultWords match only when both directions hold the very
        // same array; equal contents in separate arrays count as different.
        if (getResultWords() != null ? !getResultWords().equals(that.getResultWords()) : that.getResultWords() != null) {
            return false;
        }
        if (arguments.containsKey("currentRound") != that.arguments.containsKey("currentRound")) {
            return false;
        }
        if (getCurrentRound() != that.getCurrentRound()) {
            return false;
        }
        if (arguments.containsKey("selectedRound") != that.arguments.containsKey("selectedRound")) {
            return false;
        }
        if (getSelectedRound() != that.getSelectedRound()) {
            return false;
        }
        if (arguments.containsKey("selectedDuration") != that.arguments.containsKey("selectedDuration")) {
            return false;
        }
        if (getSelectedDuration() != that.getSelectedDuration()) {
            return false;
        }
        if (arguments.containsKey("roundResults") != that.arguments.containsKey("roundResults")) {
            return false;
        }
        if (getRoundResults() != null ? !getRoundResults().equals(that.getRoundResults()) : that.getRoundResults() != null) {
            return false;
        }
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        // Null-safe comparison: two null ids are equal, while a null and a non-null id are not.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
            return false;
        }
        // Every instance of this class returns the same action id, so this check passes once every
        // argument has matched.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over every argument and the action id. Arrays contribute through
     * Arrays.hashCode, which hashes their elements, and null strings contribute 0.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getCorrectCount();
        result = 31 * result + getWrongCount();
        result = 31 * result + Arrays.hashCode(getResultWords());
        result = 31 * result + getCurrentRound();
        result = 31 * result + getSelectedRound();
        // Folds the 64-bit duration into 32 bits by XOR of its high and low halves; for 60000 the
        // high half is 0, so the term is 60000.
        result = 31 * result + (int) (getSelectedDuration() ^ (getSelectedDuration() >>> 32));
        result = 31 * result + Arrays.hashCode(getRoundResults());
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Arrays are concatenated with their default toString, which shows type and identity hash
        // rather than the elements.
        return "ActionCardFragmentToResultFragment(actionId=" + getActionId() + "){"
                + "correctCount=" + getCorrectCount()
                + ", wrongCount=" + getWrongCount()
                + ", resultWords=" + getResultWords()
                + ", currentRound=" + getCurrentRound()
                + ", selectedRound=" + getSelectedRound()
                + ", selectedDuration=" + getSelectedDuration()
                + ", roundResults=" + getRoundResults()
                + ", id=" + getId()
                + ", categoryName=" + getCategoryName()
                + "}";
    }
}
