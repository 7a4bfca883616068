/*
 * Dismisses the captured dialog on click. The two kinds, 0 and any other, differ only in which
 * fragment's DEFAULT_INDEX they read, and both dismiss the dialog the same way.
 */
package app.result;

import android.app.Dialog;
import android.view.View;

import com.landara.tellme.ui.result.ResultFragment;
import com.landara.tellme.ui.result.scores.ScoresFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int i;

    public DismissClickListener(Dialog dialog, int i) {
        this.i = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.i;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                int resultIndex = ResultFragment.DEFAULT_INDEX;
                // Fails with a Kotlin null-check exception naming $mDialog if the listener was
                // built with a null dialog.
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                dialog.dismiss();
                return;
            default:
                int scoresIndex = ScoresFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                dialog.dismiss();
                return;
        }
    }
}
