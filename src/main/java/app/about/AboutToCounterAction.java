/*
 * Carries the six arguments for navigating from the about screen to the counter screen, keeping
 * them boxed in a string-keyed map that the constructor fills. getArguments copies the map into a
 * Bundle for the navigation library. The getters, equals, hashCode and toString all read back
 * through the same map, with casts to Long, Integer, array and String. getActionId ties these
 * arguments to the about-to-counter action id, which hashCode and toString also include.
 */
package app.about;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation directions from the about screen to the counter screen, with their arguments.
 */
public final class AboutToCounterAction implements NavDirections {
    /**
     * Raw map from argument name to boxed value. It is public and final, so the reference never
     * changes, but other code can replace entries. Every read casts to the type the constructor
     * used.
     */
    public final HashMap args;

    /**
     * All six keys are always stored, so every containsKey check below is true for instances built
     * here. Object arguments may be null.
     */
    public AboutToCounterAction(final long selectedDuration, final int selectedRound, final int currentRound, final RoundResultModel[] roundResults, final String id, final String categoryName) {
        this.args = new HashMap();
        // The long is autoboxed to Long and the two ints to Integer. These exact boxes are what
        // the casts in getArguments and the getters expect.
        this.args.put("selectedDuration", selectedDuration);
        this.args.put("selectedRound", selectedRound);
        this.args.put("currentRound", currentRound);
        // The array is stored by reference, so later changes to its elements show through
        // getArguments and the getters.
        this.args.put("roundResults", roundResults);
        this.args.put("id", id);
        this.args.put("categoryName", categoryName);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, and each key is copied under the same name it has
        // in the map.
        Bundle bundle = new Bundle();
        if (this.args.containsKey("selectedDuration")) {
            // The cast depends on the constructor having boxed a long. An Integer stored under
            // this key would throw ClassCastException.
            long selectedDuration = ((Long)this.args.get("selectedDuration")).longValue();
            bundle.putLong("selectedDuration", selectedDuration);
        }

        if (this.args.containsKey("selectedRound")) {
            int selectedRound = ((Integer)this.args.get("selectedRound")).intValue();
            bundle.putInt("selectedRound", selectedRound);
        }

        if (this.args.containsKey("currentRound")) {
            int currentRound = ((Integer)this.args.get("currentRound")).intValue();
            bundle.putInt("currentRound", currentRound);
        }

        if (this.args.containsKey("roundResults")) {
            RoundResultModel[] roundResults = (RoundResultModel[])this.args.get("roundResults");
            // A null array is stored as a null entry, not skipped.
            bundle.putParcelableArray("roundResults", roundResults);
        }

        if (this.args.containsKey("id")) {
            // A null id or categoryName is written as a null string entry, so the key is still
            // present in the Bundle.
            bundle.putString("id", (String)this.args.get("id"));
        }

        if (this.args.containsKey("categoryName")) {
            bundle.putString("categoryName", (String)this.args.get("categoryName"));
        }

        return bundle;
    }

    /**
     * Unboxing throws NullPointerException if the key were ever missing. The constructor always
     * adds it.
     */
    public final long getSelectedDuration() {
        return ((Long)this.args.get("selectedDuration")).longValue();
    }

    public final int getSelectedRound() {
        return ((Integer)this.args.get("selectedRound")).intValue();
    }

    public final int getCurrentRound() {
        return ((Integer)this.args.get("currentRound")).intValue();
    }

    public final RoundResultModel[] getRoundResults() {
        // Returns the stored array itself, not a copy, so callers can change the elements this
        // object holds.
        return (RoundResultModel[])this.args.get("roundResults");
    }

    public final String getId() {
        return (String)this.args.get("id");
    }

    public final String getCategoryName() {
        return (String)this.args.get("categoryName");
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in constructor order. The first difference in key presence or value
        // ends the check with false.
        if (this == other) {
            return true;
        } else if (other != null && AboutToCounterAction.class == other.getClass()) {
            AboutToCounterAction that = (AboutToCounterAction)other;
            if (this.args.containsKey("selectedDuration") != that.args.containsKey("selectedDuration")) {
                return false;
            } else if (this.getSelectedDuration() != that.getSelectedDuration()) {
                return false;
            } else if (this.args.containsKey("selectedRound") != that.args.containsKey("selectedRound")) {
                return false;
            } else if (this.getSelectedRound() != that.getSelectedRound()) {
                return false;
            } else if (this.args.containsKey("currentRound") != that.args.containsKey("currentRound")) {
                return false;
            } else if (this.getCurrentRound() != that.getCurrentRound()) {
                return false;
            } else if (this.args.containsKey("roundResults") != that.args.containsKey("roundResults")) {
                return false;
            } else if (this.getRoundResults() != null ? this.getRoundResults().equals(that.getRoundResults()) : that.getRoundResults() == null) {
                if (this.args.containsKey("id") != that.args.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? this.getId().equals(that.getId()) : that.getId() == null) {
                    if (this.args.containsKey("categoryName") != that.args.containsKey("categoryName")) {
                        return false;
                    } else if (this.getCategoryName() != null ? this.getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() == null) {
                        return true;
                    }
                }
                // Reached when id or categoryName differs, in presence or in value.
                return false;
            }
            // Reached when roundResults differ.
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // This folds the 64-bit duration into an int by XOR-ing its high and low halves. For
        // example, 4294967297 (0x100000001) gives 0x100000000 ^ 1, which casts to 0.
        result = 31 * result + (int)(this.getSelectedDuration() ^ this.getSelectedDuration() >>> 32);
        // Each step multiplies the running value by 31 before adding, so field order matters.
        // Swapping a selectedRound of 1 with a currentRound of 2 changes the result.
        result = 31 * result + this.getSelectedRound();
        result = 31 * result + this.getCurrentRound();
        // This hashes the array contents. Objects that are equal share one array, so they also get
        // the same hash.
        result = 31 * result + Arrays.hashCode(this.getRoundResults());
        // A null id or categoryName contributes 0 to its step.
        result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
        result = 31 * result + (this.getCategoryName() != null ? this.getCategoryName().hashCode() : 0);
        // The action id is mixed in last, so directions with the same arguments but different
        // actions hash differently.
        result = 31 * result + R.id.action_aboutFragment_to_counterFragment;
        return result;
    }

    @Override
    public final String toString() {
        // roundResults is printed by array identity, not by its elements.
        return "ActionAboutFragmentToCounterFragment(actionId=" + R.id.action_aboutFragment_to_counterFragment + "){selectedDuration=" + this.getSelectedDuration() + ", selectedRound=" + this.getSelectedRound() + ", currentRound=" + this.getCurrentRound() + ", roundResults=" + this.getRoundResults() + ", id=" + this.getId() + ", categoryName=" + this.getCategoryName() + "}";
    }

    @Override
    public final int getActionId() {
        // The same resource id that hashCode mixes in and toString prints.
        return R.id.action_aboutFragment_to_counterFragment;
    }
}
