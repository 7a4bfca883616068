/*
 * Holds the arguments for navigating from the category screen to the about screen in a
 * string-keyed map preset with defaults, since the constructor takes no arguments. getArguments
 * copies the map into a Bundle for the navigation library. The getters, equals, hashCode and
 * toString read the same map back through casts, and getActionId links it to the category-to-about
 * action.
 */
package app.category;

import android.os.Bundle;

import com.landara.tellme.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the category-to-about action, kept in a map keyed by argument name; all five keys
 * are present after construction.
 */
public final class CategoryToAboutAction implements NavDirections {

    /**
     * Public and final, so the map reference is fixed but its entries can be replaced from
     * outside. With no setters, that is the only way to set non-default values.
     */
    public final HashMap values = new HashMap();

    /**
     * Defaults are zero duration and rounds, with null id and categoryName. Numbers are boxed as
     * Long and Integer, and the getters cast to exactly those types, so storing another numeric
     * type under a key throws on read.
     */
    public CategoryToAboutAction() {
        this.values.put("selectedDuration", 0L);
        this.values.put("selectedRound", 0);
        this.values.put("currentRound", 0);
        this.values.put("id", null);
        this.values.put("categoryName", null);
    }

    /**
     * Copies each present key into a new Bundle under the same name; null strings are written as
     * null.
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.values.containsKey("selectedDuration")) {
            // A null stored under a numeric key makes the unboxing throw NullPointerException.
            long selectedDuration = ((Long) this.values.get("selectedDuration")).longValue();
            result.putLong("selectedDuration", selectedDuration);
        }

        if (this.values.containsKey("selectedRound")) {
            int selectedRound = ((Integer) this.values.get("selectedRound")).intValue();
            result.putInt("selectedRound", selectedRound);
        }

        if (this.values.containsKey("currentRound")) {
            int currentRound = ((Integer) this.values.get("currentRound")).intValue();
            result.putInt("currentRound", currentRound);
        }

        if (this.values.containsKey("id")) {
            String id = (String) this.values.get("id");
            // Writes null for the default id, and the key is still present in the Bundle.
            result.putString("id", id);
        }

        if (this.values.containsKey("categoryName")) {
            String categoryName = (String) this.values.get("categoryName");
            result.putString("categoryName", categoryName);
        }

        // Keys removed from values are left out of the Bundle rather than written with a default.
        return result;
    }

    /**
     * Action id that goes with these arguments.
     */
    @Override
    public int getActionId() {
        return R.id.action_categoryFragment_to_aboutFragment;
    }

    public long getSelectedDuration() {
        // With the defaults this returns 0. It throws if the key has been removed, since get then
        // yields null.
        return ((Long) this.values.get("selectedDuration")).longValue();
    }

    public int getSelectedRound() {
        return ((Integer) this.values.get("selectedRound")).intValue();
    }

    public int getCurrentRound() {
        return ((Integer) this.values.get("currentRound")).intValue();
    }

    public String getId() {
        // Null unless an id was put into values.
        return (String) this.values.get("id");
    }

    public String getCategoryName() {
        return (String) this.values.get("categoryName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        // The getClass comparison lets only exact instances match.
        if (object == null || getClass() != object.getClass())
            return false;

        // Instances match only if each key is present in both or neither and the values agree;
        // strings compare null-safely.
        CategoryToAboutAction that = (CategoryToAboutAction) object;
        // Key presence is compared before each value, so a key removed from one map and not the
        // other makes them unequal.
        if (this.values.containsKey("selectedDuration") != that.values.containsKey("selectedDuration"))
            return false;

        // Both defaults are 0L, so two fresh instances pass every check and are equal.
        if (getSelectedDuration() != that.getSelectedDuration())
            return false;

        if (this.values.containsKey("selectedRound") != that.values.containsKey("selectedRound"))
            return false;

        if (getSelectedRound() != that.getSelectedRound())
            return false;

        if (this.values.containsKey("currentRound") != that.values.containsKey("currentRound"))
            return false;

        if (getCurrentRound() != that.getCurrentRound())
            return false;

        if (this.values.containsKey("id") != that.values.containsKey("id"))
            return false;

        if (getId() != null) {
            if (!getId().equals(that.getId()))
                return false;

        } else if (that.getId() != null) {
            return false;
        }

        if (this.values.containsKey("categoryName") != that.values.containsKey("categoryName"))
            return false;

        if (getCategoryName() != null) {
            if (!getCategoryName().equals(that.getCategoryName()))
                return false;

        } else if (that.getCategoryName() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the long to an int by XORing its high and low 32 bits, e.g. 0x100000002 becomes 1
        // ^ 0x100000002, truncated to 3.
        result = 31 * result + (int) ((getSelectedDuration() >>> 32) ^ getSelectedDuration());
        result = 31 * result + getSelectedRound();
        result = 31 * result + getCurrentRound();
        // For a fresh instance the running value is 31, 961 and 29791 after the three numbers,
        // then 923521 and 28629151 after the two null strings, each of which adds 0.
        result = 31 * result + ((getId() != null) ? getId().hashCode() : 0);
        result = 31 * result + ((getCategoryName() != null) ? getCategoryName().hashCode() : 0);
        // Folds in the same constant that toString reports as actionId.
        result = 31 * result + 2131296343;
        return result;
    }

    @Override
    public String toString() {
        // Prints through the getters, so it throws like them if a numeric key has been removed.
        return "ActionCategoryFragmentToAboutFragment(actionId=2131296343){selectedDuration=" + getSelectedDuration() + ", selectedRound=" + getSelectedRound() + ", currentRound=" + getCurrentRound() + ", id=" + getId() + ", categoryName=" + getCategoryName() + "}";
    }
}
