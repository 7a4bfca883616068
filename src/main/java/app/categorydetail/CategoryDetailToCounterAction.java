/*
 * Navigation directions from the category detail screen to the counter screen. They carry
 * selectedDuration, selectedRound, a currentRound fixed at 1, an array of round results, id and
 * categoryName. All values sit in the public arguments map under the same keys that getArguments
 * writes into the Bundle, so the getters, equals, hashCode and toString read the same entries.
 * getActionId names the action that the Bundle is sent with.
 */
package app.categorydetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;

import java.util.Arrays;
import java.util.HashMap;

public final class CategoryDetailToCounterAction implements NavDirections {
    /**
     * Public, mutable map from argument name to boxed value. Changes made after construction show
     * up in getArguments and in every getter.
     */
    public final HashMap arguments = new HashMap();

    public CategoryDetailToCounterAction(long selectedDuration, int selectedRound, RoundResultModel[] roundResults, String id, String categoryName) {
        this.arguments.put("selectedDuration", Long.valueOf(selectedDuration));
        this.arguments.put("selectedRound", Integer.valueOf(selectedRound));
        // Every instance starts at round 1, because no constructor parameter sets currentRound.
        this.arguments.put("currentRound", 1);
        // The array is stored by reference, so later writes to its elements are seen through
        // getRoundResults.
        this.arguments.put("roundResults", roundResults);
        this.arguments.put("id", id);
        this.arguments.put("categoryName", categoryName);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Builds a new Bundle on each call and copies a key only when the map holds it. It uses
        // the matching typed put: putLong for the duration, putInt for the two rounds,
        // putParcelableArray for the results, and putString for id and name.
        if (this.arguments.containsKey("selectedDuration")) {
            __result.putLong("selectedDuration", ((Long) this.arguments.get("selectedDuration")).longValue());
        }
        if (this.arguments.containsKey("selectedRound")) {
            __result.putInt("selectedRound", ((Integer) this.arguments.get("selectedRound")).intValue());
        }
        if (this.arguments.containsKey("currentRound")) {
            __result.putInt("currentRound", ((Integer) this.arguments.get("currentRound")).intValue());
        }
        if (this.arguments.containsKey("roundResults")) {
            __result.putParcelableArray("roundResults", (RoundResultModel[]) this.arguments.get("roundResults"));
        }
        if (this.arguments.containsKey("id")) {
            __result.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("categoryName")) {
            __result.putString("categoryName", (String) this.arguments.get("categoryName"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_categoryDetailFragment_to_counterFragment;
    }

    public long getSelectedDuration() {
        return ((Long) this.arguments.get("selectedDuration")).longValue();
    }

    public int getSelectedRound() {
        return ((Integer) this.arguments.get("selectedRound")).intValue();
    }

    public int getCurrentRound() {
        return ((Integer) this.arguments.get("currentRound")).intValue();
    }

    public RoundResultModel[] getRoundResults() {
        return (RoundResultModel[]) this.arguments.get("roundResults");
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public String getCategoryName() {
        return (String) this.arguments.get("categoryName");
    }

    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        if (thatObject == null || getClass() != thatObject.getClass()) {
            return false;
        }
        CategoryDetailToCounterAction that = (CategoryDetailToCounterAction) thatObject;
        if (this.arguments.containsKey("selectedDuration") != that.arguments.containsKey("selectedDuration") || getSelectedDuration() != that.getSelectedDuration() || this.arguments.containsKey("selectedRound") != that.arguments.containsKey("selectedRound") || getSelectedRound() != that.getSelectedRound() || this.arguments.containsKey("currentRound") != that.arguments.containsKey("currentRound") || getCurrentRound() != that.getCurrentRound() || this.arguments.containsKey("roundResults") != that.arguments.containsKey("roundResults")) {
            return false;
        }
        if (getRoundResults() != null) {
            // Arrays inherit Object.equals, so this compares identity. Two actions holding
            // separate arrays with equal elements are unequal, even though hashCode gives them the
            // same hash through Arrays.hashCode.
            if (!getRoundResults().equals(that.getRoundResults())) {
                return false;
            }
        } else if (that.getRoundResults() != null) {
            return false;
        }
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null) {
            if (!getId().equals(that.getId())) {
                return false;
            }
        } else if (that.getId() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
            return false;
        }
        return getCategoryName() != null ? getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() == null;
    }

    @Override
    public int hashCode() {
        // The fields are folded in constructor order with multiplier 31. The array contributes by
        // content through Arrays.hashCode, which gives 0 for a null array. selectedDuration is
        // reduced by XORing its halves, so 30000 stays 30000. The last term is the literal that
        // toString reports as actionId.
        return ((((((((((((31 + ((int) (getSelectedDuration() ^ (getSelectedDuration() >>> 32)))) * 31) + getSelectedRound()) * 31) + getCurrentRound()) * 31) + Arrays.hashCode(getRoundResults())) * 31) + (getId() != null ? getId().hashCode() : 0)) * 31) + (getCategoryName() != null ? getCategoryName().hashCode() : 0)) * 31) + 2131296342;
    }

    @Override
    public String toString() {
        // The array prints as its default Object string, meaning type and identity hash, not its
        // elements.
        return "ActionCategoryDetailFragmentToCounterFragment(actionId=2131296342){selectedDuration=" + getSelectedDuration() + ", selectedRound=" + getSelectedRound() + ", currentRound=" + getCurrentRound() + ", roundResults=" + getRoundResults() + ", id=" + getId() + ", categoryName=" + getCategoryName() + "}";
    }
}
