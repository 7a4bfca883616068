/*
 * Carries the six arguments for the navigation action from the counter screen to the card screen.
 * The constructor stores them in a map keyed by argument name. getArguments copies each one into a
 * Bundle with the matching typed put, and getActionId names the navigation action. Typed getters
 * read the same map back, and equals, hashCode and toString are built from those getters.
 */
package app.counter;

import android.os.Bundle;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CounterToCardAction implements NavDirections {
    /**
     * Keys must match those read in getArguments and the getters. The values are boxed, so
     * selectedDuration is a Long and both round values are Integers. The constructor puts all six
     * keys before it returns.
     */
    public final HashMap args;

    /**
     * Only roundResults is rejected when null, and that happens before anything else is stored; id
     * and categoryName may be null.
     */
    public CounterToCardAction(long selectedDuration, int selectedRound, int currentRound, RoundResultModel[] roundResults, String id, String categoryName) {
        args = new HashMap();
        args.put("selectedDuration", selectedDuration);
        args.put("selectedRound", selectedRound);
        args.put("currentRound", currentRound);
        if (roundResults == null) {
            throw new IllegalArgumentException("Argument \"roundResults\" is marked as non-null but was passed a null value.");
        } else {
            args.put("roundResults", roundResults);
            args.put("id", id);
            args.put("categoryName", categoryName);
            return;
        }
    }

    @Override
    public final Bundle getArguments() {
        // Copies each present key with the put method for its type; unboxing relies on the
        // constructor having stored a Long and Integers under these keys.
        Bundle __outBundle = new Bundle();
        if (args.containsKey("selectedDuration")) {
            long selectedDuration = ((Long) args.get("selectedDuration")).longValue();
            __outBundle.putLong("selectedDuration", selectedDuration);
        }

        if (args.containsKey("selectedRound")) {
            int selectedRound = ((Integer) args.get("selectedRound")).intValue();
            __outBundle.putInt("selectedRound", selectedRound);
        }

        if (args.containsKey("currentRound")) {
            int currentRound = ((Integer) args.get("currentRound")).intValue();
            __outBundle.putInt("currentRound", currentRound);
        }

        if (args.containsKey("roundResults")) {
            RoundResultModel[] roundResults = (RoundResultModel[]) args.get("roundResults");
            // Stored as a parcelable array, so RoundResultModel must be Parcelable for this call
            // to compile.
            __outBundle.putParcelableArray("roundResults", roundResults);
        }

        if (args.containsKey("id")) {
            String id = (String) args.get("id");
            __outBundle.putString("id", id);
        }

        if (args.containsKey("categoryName")) {
            String categoryName = (String) args.get("categoryName");
            __outBundle.putString("categoryName", categoryName);
        }

        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_counterFragment_to_cardFragment;
    }

    public long getSelectedDuration() {
        // Unboxes through Long; if the key were absent, unboxing null would throw
        // NullPointerException. The same holds for the two int getters.
        return (long) args.get("selectedDuration");
    }

    public int getSelectedRound() {
        return (int) args.get("selectedRound");
    }

    public int getCurrentRound() {
        return (int) args.get("currentRound");
    }

    public RoundResultModel[] getRoundResults() {
        return (RoundResultModel[]) args.get("roundResults");
    }

    public String getId() {
        return (String) args.get("id");
    }

    public String getCategoryName() {
        return (String) args.get("categoryName");
    }

    /**
     * Compares key presence and then the value for each argument in turn; the action id is not
     * compared because getActionId() is constant.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                CounterToCardAction that = (CounterToCardAction) object;
                // Each argument checks key presence first and then its value; the first difference
                // returns false.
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
                } else {
                    // Arrays are compared with Object.equals, which is reference identity, so two
                    // distinct arrays with equal contents make the actions unequal.
                    if (this.getRoundResults() != null) {
                        if (!this.getRoundResults().equals(that.getRoundResults())) {
                            return false;
                        }
                    } else if (that.getRoundResults() != null) {
                        return false;
                    }

                    if (this.args.containsKey("id") != that.args.containsKey("id")) {
                        return false;
                    } else {
                        // Two null ids count as equal; a null and a non-null id do not.
                        if (this.getId() != null) {
                            if (!this.getId().equals(that.getId())) {
                                return false;
                            }
                        } else if (that.getId() != null) {
                            return false;
                        }

                        if (this.args.containsKey("categoryName") != that.args.containsKey("categoryName")) {
                            return false;
                        } else {
                            if (this.getCategoryName() != null) {
                                if (!this.getCategoryName().equals(that.getCategoryName())) {
                                    return false;
                                }
                            } else if (that.getCategoryName() != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // Folds the long into an int by XOR-ing its upper and lower 32 bits; for 60000 ms the
        // upper half is 0, so it contributes 60000.
        result = 31 * result + (int) (this.getSelectedDuration() ^ this.getSelectedDuration() >>> 32);
        result = 31 * result + this.getSelectedRound();
        result = 31 * result + this.getCurrentRound();
        // Hashes the array contents, so identical arrays, which equals requires, always give the
        // same value.
        result = 31 * result + Arrays.hashCode(this.getRoundResults());
        result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
        result = 31 * result + (this.getCategoryName() != null ? this.getCategoryName().hashCode() : 0);
        // The action id is a constant, so including it shifts every hash equally and keeps
        // hashCode consistent with equals.
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        // The array prints through its default toString, which gives the type and identity hash,
        // not the results inside it.
        return "ActionCounterFragmentToCardFragment(actionId=" + this.getActionId() + "){" + "selectedDuration=" + this.getSelectedDuration() + ", selectedRound=" + this.getSelectedRound() + ", currentRound=" + this.getCurrentRound() + ", roundResults=" + this.getRoundResults() + ", id=" + this.getId() + ", categoryName=" + this.getCategoryName() + "}";
    }
}
