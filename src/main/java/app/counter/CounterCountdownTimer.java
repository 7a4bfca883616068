/*
 * Runs three countdowns chosen by kind, all on the same one-second interval. Kind 1 shows a "be
 * ready" text for one second and then starts a kind 0 timer, which counts down three seconds in
 * the fragment's counterTV. When kind 0 finishes, it navigates to the card screen. Kind 2 tracks a
 * card round's remaining time in CardViewModel, warns once at five seconds, and emits OnDone when
 * time runs out.
 */
package app.counter;

import android.os.CountDownTimer;

import com.landara.tellme.R;
import com.landara.tellme.databinding.FragmentCounterBinding;
import event.UiEvent;
import app.navigation.NavigationUtils;
import app.ui.CountdownEvent;
import card.nav.OnDone;
import com.landara.tellme.ui.card.CardViewModel;
import com.landara.tellme.ui.counter.CounterFragment;
import com.landara.tellme.ui.counter.CounterViewModel;

public final class CounterCountdownTimer extends CountDownTimer {

    /**
     * Holds a CounterFragment for kinds 0 and 1 and a CardViewModel for kind 2; onTick and
     * onFinish cast it by kind.
     */
    public final Object target;
    public final int kind;

    public CounterCountdownTimer(CounterFragment fragment, int kind) {
        super(getDurationMillis(kind), getIntervalMillis());
        this.kind = kind;
        this.target = fragment;
    }

    public CounterCountdownTimer(CardViewModel vm, long remainingMillis) {
        super(remainingMillis, getIntervalMillis());
        this.kind = 2; // CARD
        this.target = vm;
    }

    /**
     * Kind 1 lasts one second; any other kind lasts three, ticking at about 3, 2 and 1 seconds
     * left.
     */
    private static long getDurationMillis(int kind) {
        return kind == 1 ? 1000 : 3000;
    }

    private static long getIntervalMillis() {
        return 1000;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                CounterFragment f = (CounterFragment) target;
                FragmentCounterBinding b = (FragmentCounterBinding) f.getViewBinding();
                // Rounds up, so a tick with 2400 ms left shows 3 rather than 2.
                int remaining = (int) Math.ceil((double) millisUntilFinished / 1000);
                b.counterTV.setText(String.valueOf(remaining));
                break;
            }

            case 1: {
                CounterFragment f = (CounterFragment) target;
                ((FragmentCounterBinding) f.getViewBinding()).counterTV.setText(f.getString(R.string.be_ready));
                break;
            }

            default: {
                CardViewModel vm = (CardViewModel) target;
                // Keeps the latest remaining time on the view model, the same measure the second
                // constructor accepts as its duration.
                vm.remainingMillis = millisUntilFinished;

                int seconds = (int) Math.ceil((double) millisUntilFinished / 1000);
                vm.progress.setValue(String.valueOf(seconds));

                // Setting paused before emitting makes CountdownEvent fire once; later ticks skip it
                // while paused stays true.
                if (millisUntilFinished <= 5_000 && !vm.paused) {
                    vm.paused = true;
                    vm.warnings.setValue(new UiEvent<>(CountdownEvent.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                CounterFragment f = (CounterFragment) target;
                // Reads each argument from the fragment's CounterViewModel; CounterToCardAction
                // throws IllegalArgumentException if roundResults is null.
                NavigationUtils.navigate(
                        f,
                        new CounterToCardAction(
                                ((CounterViewModel) f.getViewModel()).durationMillis,
                                ((CounterViewModel) f.getViewModel()).selectedRound,
                                ((CounterViewModel) f.getViewModel()).currentRound,
                                ((CounterViewModel) f.getViewModel()).roundResults,
                                ((CounterViewModel) f.getViewModel()).categoryId,
                                ((CounterViewModel) f.getViewModel()).categoryName
                        )
                );
                break;
            }

            case 1: {
                CounterFragment f = (CounterFragment) target;
                if (f.timerSecondary != null) {
                    f.timerSecondary.cancel();
                }
                // Cancels the previous secondary timer first, so two counters do not write the
                // label together; start() returns this timer, which is kept for later cancelling.
                f.timerSecondary = new CounterCountdownTimer(f, 0).start();
                break;
            }

            default: {
                CardViewModel vm = (CardViewModel) target;
                // CountDownTimer does not normally tick at zero, so the final state is set here
                // before OnDone is emitted.
                vm.remainingMillis = 0L;
                vm.progress.setValue("0");
                vm.noWordsLeft = true;
                UiEvent<OnDone> event = new UiEvent<>(
                        new OnDone(
                                R.string.time_is_up,
                                vm.correctCount,
                                vm.skippedCount,
                                vm.results,
                                vm.currentRound,
                                vm.selectedRound
                        )
                );
                vm.events.setValue(event);
                break;
            }
        }
    }
}
