/*
 * Click handler whose behaviour is chosen by clickType. A clickType of 0 calls a Function1 with a
 * CategoryModel, 1 dismisses a Dialog and navigates away from a ResultFragment, and any other
 * value does the same for a ScoresFragment. target and data are cast on each click to the types
 * the chosen branch expects, so a caller must pair them with the matching clickType or the click
 * throws ClassCastException.
 */
package app.category;

import android.app.Dialog;
import android.view.View;

import com.landara.tellme.data.model.category.CategoryModel;
import com.landara.tellme.ui.result.ResultFragment;
import com.landara.tellme.ui.result.scores.ScoresFragment;

import app.navigation.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {


    public final int clickType;
    public final Object target;
    public final Object data;

    public ClickListener(Object target, int clickType, Object data) {
        this.clickType = clickType;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {

        // clickType selects which of the bound targets handles the click
        switch (this.clickType) {
            case 0: {

                Function1 func = (Function1) this.target;
                CategoryModel category = (CategoryModel) this.data;

                // The item must be non-null even when func is null, because this check runs before
                // the null test.
                Intrinsics.checkNotNullParameter(category, "$item");
                // A null callback makes the click do nothing.
                if (func != null) {
                    func.invoke(category);
                }
                return;
            }
            case 1: {
                Dialog mDialog = (Dialog) this.target;
                ResultFragment this$0 = (com.landara.tellme.ui.result.ResultFragment) this.data;

                int $i$f$setDebounceOnClickListener = ResultFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mDialog, "$mDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                mDialog.dismiss();
                NavigationUtils.navigateAway(this$0);
                return;
            }
            // Any clickType other than 0 or 1, including negative values, lands here.
            default: {

                Dialog mDialog = (Dialog) this.target;
                ScoresFragment this$0 = (com.landara.tellme.ui.result.scores.ScoresFragment) this.data;

                int $i$f$setDebounceOnClickListener = ScoresFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mDialog, "$mDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                mDialog.dismiss();
                NavigationUtils.navigateAway(this$0);
                return;
            }
        }


    }
}
