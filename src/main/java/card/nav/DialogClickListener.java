/*
 * Click handler for a dialog raised by CardFragment, whose behaviour is picked by type. Type 0
 * closes the dialog and navigates back. Any other value closes it, clears the view model's
 * finished flag and, if timerRunning is false, replaces the countdown with a new
 * CounterCountdownTimer started from remainingMillis.
 */
package card.nav;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import app.counter.CounterCountdownTimer;
import app.navigation.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

import com.landara.tellme.ui.card.CardFragment;
import com.landara.tellme.ui.card.CardViewModel;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;
    public final CardFragment fragment;

    public DialogClickListener(Dialog dialogArg, CardFragment fragmentArg, int typeArg) {
        type = typeArg;
        dialog = dialogArg;
        fragment = fragmentArg;
    }

    @Override
    public final void onClick(final View view) {
        // In both branches Intrinsics throws if the dialog or fragment is null, before anything is
        // dismissed.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                NavigationUtils.navigateBack(fragment);
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.getViewModel().finished = false;
                CardViewModel viewModel = fragment.getViewModel();
                // restart the countdown with the time that is left
                if (!viewModel.timerRunning) {
                    // The previous countdown is cancelled first, so it stops before the
                    // replacement begins.
                    CountDownTimer timer = viewModel.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    viewModel.timer = new CounterCountdownTimer(viewModel, viewModel.remainingMillis).start();
                }
        }
    }
}
