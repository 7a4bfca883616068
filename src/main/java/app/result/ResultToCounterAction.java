/*
 * Typed NavDirections from the result screen to the counter screen. The six arguments are kept in
 * a map under their Bundle names, read back through typed getters, and copied into a new Bundle by
 * getArguments. equals, hashCode and toString are all built from those same getters.
 */
package app.result;

import android.os.Bundle;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Directions to the counter screen; arguments are kept by name in a map and copied into a Bundle
 * on request.
 */
public final class ResultToCounterAction implements NavDirections {
    /**
     * The keys double as the Bundle keys in getArguments; numbers are held boxed, and the getters
     * cast and unbox them.
     */
    public final HashMap arguments;

    public ResultToCounterAction(long selectedDuration, int selectedRound, int currentRound, RoundResultModel[] roundResults, String id, String categoryName) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("selectedDuration", Long.valueOf(selectedDuration));
        hashMap.put("selectedRound", Integer.valueOf(selectedRound));
        // currentRound is the one argument this action carries beyond the scores action.
        hashMap.put("currentRound", Integer.valueOf(currentRound));
        // roundResults must be non-null, while id and categoryName may be null. The check throws
        // from the constructor after the numbers are stored.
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
        // A new Bundle is built on every call, so writing to it leaves this object's map
        // untouched.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Each key is copied only if present; the constructor always stores all six, so every key
        // is written.
        if (hashMap.containsKey("selectedDuration")) {
            bundle.putLong("selectedDuration", ((Long) hashMap.get("selectedDuration")).longValue());
        }
        if (hashMap.containsKey("selectedRound")) {
            bundle.putInt("selectedRound", ((Integer) hashMap.get("selectedRound")).intValue());
        }
        if (hashMap.containsKey("currentRound")) {
            bundle.putInt("currentRound", ((Integer) hashMap.get("currentRound")).intValue());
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
        // Fixed action id from the generated resources; it does not depend on the arguments.
        return R.id.action_resultFragment_to_counterFragment;
    }

    /**
     * May return null, because the constructor accepts a null categoryName.
     */
    public final String getCategoryName() {
        return (String) this.arguments.get("categoryName");
    }

    /**
     * Unboxing would throw if the key were absent; the constructor always stores it.
     */
    public final int getCurrentRound() {
        return ((Integer) this.arguments.get("currentRound")).intValue();
    }

    /**
     * May return null, since the constructor stores id without a check.
     */
    public final String getId() {
        return (String) this.arguments.get("id");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference is equal without reading the map.
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an object of any other type is never equal, even one with
        // the same action.
        if (obj == null || ResultToCounterAction.class != obj.getClass()) {
            return false;
        }
        ResultToCounterAction resultFragmentToCounterArgs = (ResultToCounterAction) obj;
        // For each number, both maps must agree on holding the key and the unboxed values must
        // match; the first difference returns false.
        if (this.arguments.containsKey("selectedDuration") != resultFragmentToCounterArgs.arguments.containsKey("selectedDuration") || getSelectedDuration() != resultFragmentToCounterArgs.getSelectedDuration() || this.arguments.containsKey("selectedRound") != resultFragmentToCounterArgs.arguments.containsKey("selectedRound") || getSelectedRound() != resultFragmentToCounterArgs.getSelectedRound() || this.arguments.containsKey("currentRound") != resultFragmentToCounterArgs.arguments.containsKey("currentRound") || getCurrentRound() != resultFragmentToCounterArgs.getCurrentRound() || this.arguments.containsKey("roundResults") != resultFragmentToCounterArgs.arguments.containsKey("roundResults")) {
            return false;
        }
        // Arrays compare by identity here, so two instances with equal elements in different
        // arrays are not equal.
        if (getRoundResults() == null ? resultFragmentToCounterArgs.getRoundResults() == null : getRoundResults().equals(resultFragmentToCounterArgs.getRoundResults())) {
            // Strings are compared with equals, and two null ids or two null names count as equal.
            return this.arguments.containsKey("id") == resultFragmentToCounterArgs.arguments.containsKey("id") && (getId() == null ? resultFragmentToCounterArgs.getId() == null : getId().equals(resultFragmentToCounterArgs.getId())) && this.arguments.containsKey("categoryName") == resultFragmentToCounterArgs.arguments.containsKey("categoryName") && (getCategoryName() == null ? resultFragmentToCounterArgs.getCategoryName() == null : getCategoryName().equals(resultFragmentToCounterArgs.getCategoryName()));
        }
        return false;
    }

    /**
     * Returns the stored array itself, not a copy, so element changes made through it show up in
     * later getArguments and hashCode results.
     */
    public final RoundResultModel[] getRoundResults() {
        return (RoundResultModel[]) this.arguments.get("roundResults");
    }

    /**
     * Unboxing cannot fail for objects built by the constructor, which always stores a primitive
     * long under this key.
     */
    public final long getSelectedDuration() {
        return ((Long) this.arguments.get("selectedDuration")).longValue();
    }

    public final int getSelectedRound() {
        return ((Integer) this.arguments.get("selectedRound")).intValue();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The long is folded by xoring its high and low halves, so 4294967297, with both halves 1,
        // folds to 0.
        long selectedDuration = getSelectedDuration();
        // Seed is 31 plus the long folded to int, e.g. duration 5 gives 36. Each further field is
        // added after multiplying by 31, and the last factor adds the action id.
        return ((((getId() != null ? getId().hashCode() : 0) + ((Arrays.hashCode(getRoundResults()) + ((((((((int) (selectedDuration ^ (selectedDuration >>> 32))) + 31) * 31) + getSelectedRound()) * 31) + getCurrentRound()) * 31)) * 31)) * 31) + (getCategoryName() != null ? getCategoryName().hashCode() : 0)) * 31 + 2131296356;
    }

    /**
     * Null id or categoryName print as the text null.
     */
    @Override // java.lang.Object
    public final String toString() {
        // The array prints with its default form, type and hash, not its elements.
        return "ActionResultFragmentToCounterFragment(actionId=2131296356){selectedDuration=" + getSelectedDuration() + ", selectedRound=" + getSelectedRound() + ", currentRound=" + getCurrentRound() + ", roundResults=" + getRoundResults() + ", id=" + getId() + ", categoryName=" + getCategoryName() + "}";
    }
}
