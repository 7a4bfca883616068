/*
 * Navigation directions from the category detail screen to the about screen. They carry
 * selectedDuration, selectedRound, a currentRound fixed at 1, id and categoryName. Every value
 * lives in the arguments map under the same key that getArguments writes into the Bundle, so the
 * getters, equals, hashCode and toString all read the same entries. getActionId names the action
 * that the Bundle is sent with.
 */
package app.categorydetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landara.tellme.R;

import java.util.HashMap;

public final class CategoryDetailToAboutAction implements NavDirections {
    /**
     * Raw map from argument name to boxed value. It is public and mutable, so anything added or
     * removed after construction changes what getArguments and the getters return.
     */
    public final HashMap arguments = new HashMap();

    public CategoryDetailToAboutAction(long selectedDuration, int selectedRound, String id, String categoryName) {
        this.arguments.put("selectedDuration", Long.valueOf(selectedDuration));
        this.arguments.put("selectedRound", Integer.valueOf(selectedRound));
        // No constructor parameter sets currentRound, so every instance starts at round 1, boxed
        // to an Integer.
        this.arguments.put("currentRound", 1);
        this.arguments.put("id", id);
        this.arguments.put("categoryName", categoryName);
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call. A key is copied only when the map holds it, with the
        // typed put that matches how it was stored: putLong for the duration, putInt for both
        // rounds, putString for id and name.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("selectedDuration")) {
            __result.putLong("selectedDuration", ((Long) this.arguments.get("selectedDuration")).longValue());
        }
        if (this.arguments.containsKey("selectedRound")) {
            __result.putInt("selectedRound", ((Integer) this.arguments.get("selectedRound")).intValue());
        }
        if (this.arguments.containsKey("currentRound")) {
            __result.putInt("currentRound", ((Integer) this.arguments.get("currentRound")).intValue());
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
        return R.id.action_categoryDetailFragment_to_aboutFragment;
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
        CategoryDetailToAboutAction that = (CategoryDetailToAboutAction) thatObject;
        // Each field is checked in two steps: first whether both maps hold the key, then the
        // values. Primitives are compared with !=, and the strings below use equals, where null
        // matches only null.
        if (this.arguments.containsKey("selectedDuration") != that.arguments.containsKey("selectedDuration") || getSelectedDuration() != that.getSelectedDuration() || this.arguments.containsKey("selectedRound") != that.arguments.containsKey("selectedRound") || getSelectedRound() != that.getSelectedRound() || this.arguments.containsKey("currentRound") != that.arguments.containsKey("currentRound") || getCurrentRound() != that.getCurrentRound() || this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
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
        // The fields are folded in constructor order with multiplier 31, and the final term is the
        // same literal that toString reports as actionId. The long is reduced to an int by XORing
        // its two halves, so a selectedDuration of 60000 has zero high bits and contributes 60000
        // unchanged.
        return ((((((((((31 + ((int) (getSelectedDuration() ^ (getSelectedDuration() >>> 32)))) * 31) + getSelectedRound()) * 31) + getCurrentRound()) * 31) + (getId() != null ? getId().hashCode() : 0)) * 31) + (getCategoryName() != null ? getCategoryName().hashCode() : 0)) * 31) + 2131296341;
    }

    @Override
    public String toString() {
        return "ActionCategoryDetailFragmentToAboutFragment(actionId=2131296341){selectedDuration=" + getSelectedDuration() + ", selectedRound=" + getSelectedRound() + ", currentRound=" + getCurrentRound() + ", id=" + getId() + ", categoryName=" + getCategoryName() + "}";
    }
}
