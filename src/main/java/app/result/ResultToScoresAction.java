/*
 * Typed NavDirections from the result screen to the scores screen, holding five arguments in a map
 * under their Bundle names. The constructor fills the map, the getters cast and unbox from it, and
 * getArguments copies it into a new Bundle. equals, hashCode and toString are all built from the
 * same getters.
 */
package app.result;

import android.os.Bundle;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Directions to the scores screen; like the counter directions but without currentRound.
 */
public final class ResultToScoresAction implements NavDirections {
    /**
     * The keys double as the Bundle keys in getArguments; numbers are held boxed.
     */
    public final HashMap arguments;

    public ResultToScoresAction(long selectedDuration, int selectedRound, RoundResultModel[] roundResults, String id, String categoryName) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("selectedDuration", Long.valueOf(selectedDuration));
        // Both numbers are boxed as they go in, and their getters unbox them back out.
        hashMap.put("selectedRound", Integer.valueOf(selectedRound));
        // roundResults must be non-null; id and categoryName may be null.
        if (roundResults == null) {
            throw new IllegalArgumentException("Argument \"roundResults\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("roundResults", roundResults);
        // A null id or categoryName is still stored, so containsKey is true for it and
        // getArguments writes a null string.
        hashMap.put("id", id);
        hashMap.put("categoryName", categoryName);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A fresh Bundle is made per call, so writing to it leaves this object's map untouched.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Each key is copied only if present; the constructor always stores all five.
        if (hashMap.containsKey("selectedDuration")) {
            bundle.putLong("selectedDuration", ((Long) hashMap.get("selectedDuration")).longValue());
        }
        if (hashMap.containsKey("selectedRound")) {
            bundle.putInt("selectedRound", ((Integer) hashMap.get("selectedRound")).intValue());
        }
        if (hashMap.containsKey("roundResults")) {
            bundle.putParcelableArray("roundResults", (RoundResultModel[]) hashMap.get("roundResults"));
        }
        if (hashMap.containsKey("id")) {
            bundle.putString("id", (String) hashMap.get("id"));
        }
        if (hashMap.containsKey("categoryName")) {
            bundle.putString("categoryName", (String) hashMap.get("categoryName"));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // Fixed action id, independent of the arguments.
        return R.id.action_resultFragment_to_scoresFragment;
    }

    /**
     * May return null, because the constructor accepts a null categoryName.
     */
    public final String getCategoryName() {
        return (String) this.arguments.get("categoryName");
    }

    /**
     * Can be null, since the constructor stores id without a check.
     */
    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final RoundResultModel[] getRoundResults() {
        // Returns the stored array itself, not a copy, so element changes made through it show up
        // in later getArguments and hashCode results.
        return (RoundResultModel[]) this.arguments.get("roundResults");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference is equal at once.
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an object of any other type is never equal.
        if (obj == null || ResultToScoresAction.class != obj.getClass()) {
            return false;
        }
        ResultToScoresAction resultFragmentToScoresArgs = (ResultToScoresAction) obj;
        // For each number, both maps must agree on holding the key and the unboxed values must
        // match; any difference returns false at once.
        if (this.arguments.containsKey("selectedDuration") != resultFragmentToScoresArgs.arguments.containsKey("selectedDuration") || getSelectedDuration() != resultFragmentToScoresArgs.getSelectedDuration() || this.arguments.containsKey("selectedRound") != resultFragmentToScoresArgs.arguments.containsKey("selectedRound") || getSelectedRound() != resultFragmentToScoresArgs.getSelectedRound() || this.arguments.containsKey("roundResults") != resultFragmentToScoresArgs.arguments.containsKey("roundResults")) {
            return false;
        }
        // Arrays compare by identity, so equal contents in different arrays do not match.
        if (getRoundResults() == null ? resultFragmentToScoresArgs.getRoundResults() == null : getRoundResults().equals(resultFragmentToScoresArgs.getRoundResults())) {
            // Two null ids, or two null names, count as equal; otherwise String.equals decides.
            return this.arguments.containsKey("id") == resultFragmentToScoresArgs.arguments.containsKey("id") && (getId() == null ? resultFragmentToScoresArgs.getId() == null : getId().equals(resultFragmentToScoresArgs.getId())) && this.arguments.containsKey("categoryName") == resultFragmentToScoresArgs.arguments.containsKey("categoryName") && (getCategoryName() == null ? resultFragmentToScoresArgs.getCategoryName() == null : getCategoryName().equals(resultFragmentToScoresArgs.getCategoryName()));
        }
        return false;
    }

    public final long getSelectedDuration() {
        // Unboxing would throw if the key were absent; the constructor always stores it.
        return ((Long) this.arguments.get("selectedDuration")).longValue();
    }

    public final int getSelectedRound() {
        // Unboxing cannot fail for objects built by the constructor, which always stores this key.
        return ((Integer) this.arguments.get("selectedRound")).intValue();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The long is folded by xoring its high and low halves; for example 4294967297 folds to 0,
        // so it gives the same seed as a duration of 0.
        long selectedDuration = getSelectedDuration();
        // Seed is 31 plus the folded duration, e.g. 0 gives 31. Each field after it is added after
        // multiplying by 31, and then the action id is added.
        return ((((getId() != null ? getId().hashCode() : 0) + ((Arrays.hashCode(getRoundResults()) + ((((((int) (selectedDuration ^ (selectedDuration >>> 32))) + 31) * 31) + getSelectedRound()) * 31)) * 31)) * 31) + (getCategoryName() != null ? getCategoryName().hashCode() : 0)) * 31 + 2131296357;
    }

    /**
     * Null id or categoryName print as the text null.
     */
    @Override // java.lang.Object
    public final String toString() {
        // The array prints as its type and hash, not its elements.
        return "ActionResultFragmentToScoresFragment(actionId=2131296357){selectedDuration=" + getSelectedDuration() + ", selectedRound=" + getSelectedRound() + ", roundResults=" + getRoundResults() + ", id=" + getId() + ", categoryName=" + getCategoryName() + "}";
    }
}
