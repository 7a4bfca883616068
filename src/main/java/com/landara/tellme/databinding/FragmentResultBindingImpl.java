/*
 * Keeps the result screen's views in step with a ResultViewModel and turns its four button clicks
 * into view-model events. A dirty bit mask records what changed: one bit for each observed
 * LiveData (wrong count, current round, selected round, correct count), one for a new view model
 * and one for a full rebind. executeBindings takes and clears the mask, re-reads only the affected
 * LiveData values, derives the title, button text and visibilities, and writes them to the views.
 * The slot index passed to updateLiveDataRegistration must match the index that onFieldChange
 * dispatches on.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindingsKt;

import callback.ClickCallbackListener;

import kotlin.collections.ArraysKt;

import callback.ClickCallback;
import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;
import com.landara.tellme.ui.result.ResultViewModel;
import com.landara.tellme.view.StrokedTextView;

import event.UiEvent;

import java.util.ArrayList;

import app.result.NavigateHome;
import app.result.NavigateScores;
import app.result.NavigateToCategories;
import app.result.NextGame;
import app.result.PlayAgain;

import app.ui.ShareResultAction;

import text.StringUtils;

/**
 * Implements ClickCallbackListener so that each button's ClickCallback, built with an id from 1 to
 * 4, lands in one case of _internalCallbackOnClick.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped views, the layout root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2 of the mapped views; its visibility follows isFinished and its clicks use the
     * callback with id 2.
     */
    @NonNull
    private final AppCompatImageView shareButton;
    /**
     * Callback with id 3, set on playAgainButton; its case chooses between replaying, the next
     * round and the scores screen.
     */
    @NonNull
    private final android.view.View.OnClickListener playAgainCallback;
    /**
     * Callback with id 4, set on allCategoriesButton.
     */
    @NonNull
    private final android.view.View.OnClickListener allCategoriesCallback;
    /**
     * Callback with id 1, set on homeButton.
     */
    @NonNull
    private final android.view.View.OnClickListener homeCallback;
    /**
     * Pending-change bit mask, read and written only under synchronized(this): 1 wrong count, 2
     * current round, 4 selected round, 8 correct count, 16 new view model, 32 full rebind.
     * executeBindings adds 64 to 2048 only to its local copy. The -1 start value is replaced by 32
     * as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 12-element array: the tagged views go in
     * slots 0 to 7, and the views listed in sViewsWithIds go in slots 8 to 11.
     */
    public FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Hands each mapped view to the base class by its slot number, so a slot that moves in the
     * layout must move here too. The 4 is the count of LiveData slots that executeBindings
     * registers: 0 wrong count, 1 current round, 2 selected round, 3 correct count.
     */
    private FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 4, (StrokedTextView) bindings[7], (LinearLayout) bindings[11], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (StrokedTextView) bindings[6], (CardView) bindings[8], (AppCompatTextView) bindings[3], (RecyclerView) bindings[10], (LinearLayout) bindings[9], (AppCompatTextView) bindings[4]);
        // Clears the tag of each view in slots 0 to 7 once its slot has been resolved.
        allCategoriesButton.setTag((Object) null);
        falseAnswerTV.setTag((Object) null);
        homeButton.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        shareButton = (AppCompatImageView) bindings[2];
        shareButton.setTag((Object) null);
        playAgainButton.setTag((Object) null);
        resultTitle.setTag((Object) null);
        trueAnswerTV.setTag((Object) null);
        // Stores this binding as a tag on the root view.
        setRootTag(view);
        // These ids must match the cases of _internalCallbackOnClick: 1 home, 2 share, 3 play
        // again, 4 all categories.
        allCategoriesCallback = new ClickCallback(this, 4);
        shareCallback = new ClickCallback(this, 2);
        playAgainCallback = new ClickCallback(this, 3);
        homeCallback = new ClickCallback(this, 1);
        // Marks a full rebind (bit 32). Every mask in executeBindings includes that bit, so the
        // first pass reads all four LiveData values and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Applies pending changes to the views in one pass. It takes and clears the dirty mask,
     * re-registers and reads only the LiveData values whose bits are set, derives the title,
     * button text and visibilities, then writes only the views those bits affect. Changes that
     * arrive while it runs set fresh bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData correct = null;
        LiveData wrong = null;
        LiveData currentRound = null;
        LiveData selectedRound = null;
        boolean isLastRound = false;
        boolean isFinished = false;
        String correctCount = null;
        String wrongCount = null;
        Integer currentRoundNumber = null;
        int currentRoundValue = 0;
        String roundTitle = null;
        String nextRoundText = null;
        String buttonText = null;
        String titleText = null;
        int selectedRoundValue = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultViewModel viewModel = mViewModel;


        // 63 is 1|2|4|8|16|32, every stored bit; the three inner blocks each pick out the bits
        // that concern one value.
        if ((dirtyFlags & 63L) != 0L) {

            // 49 is 1|16|32: the wrong count changed, the view model was replaced, or everything
            // is being rebound.
            if ((dirtyFlags & 49L) != 0L) {

                // With no view model the LiveData stays null, so registering null drops any
                // earlier observer in slot 0 and falseAnswerTV is given null text.
                if (viewModel != null) {
                    // read viewModel.wrongCountLiveData
                    wrong = viewModel.wrongCountLiveData;
                }
                // Slot 0 must match the index that onFieldChange sends to
                // onChangeViewModelWrongCount.
                updateLiveDataRegistration(0, wrong);


                if (wrong != null) {
                    // read viewModel.wrongCountLiveData.getValue()
                    wrongCount = (String) wrong.getValue();
                }
            }
            // 54 is 2|4|16|32. Both round values are read together even when only one changed,
            // because isFinished and the titles compare them.
            if ((dirtyFlags & 54L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.currentRoundLiveData
                    currentRound = viewModel.currentRoundLiveData;
                    // read viewModel.selectedRoundLiveData
                    selectedRound = viewModel.selectedRoundLiveData;
                }
                updateLiveDataRegistration(1, currentRound);
                updateLiveDataRegistration(2, selectedRound);


                if (currentRound != null) {
                    // read viewModel.currentRoundLiveData.getValue()
                    currentRoundNumber = (Integer) currentRound.getValue();
                }
                // read viewModel.selectedRoundLiveData.getValue()
                Integer selectedRoundNumber = selectedRound != null ? (Integer) selectedRound.getValue() : null;


                // read safeUnbox(viewModel.currentRoundLiveData.getValue())
                currentRoundValue = ViewDataBinding.safeUnbox(currentRoundNumber);
                // read safeUnbox(viewModel.selectedRoundLiveData.getValue())
                selectedRoundValue = ViewDataBinding.safeUnbox(selectedRoundNumber);


                // read safeUnbox(viewModel.selectedRoundLiveData.getValue()) == 1
                isLastRound = (selectedRoundValue == 1);
                // read safeUnbox(viewModel.currentRoundLiveData.getValue()) >= safeUnbox(viewModel.selectedRoundLiveData.getValue())
                isFinished = currentRoundValue >= selectedRoundValue;


                // Adds derived bits to the local copy only. A selected round of 1 gets 128|2048;
                // any other value gets 64|1024, the two bits that gate building the round title
                // and the next-round text below, so neither string is built when it would not be
                // shown.
                if ((dirtyFlags & 54L) != 0L) {
                    if (isLastRound) {
                        dirtyFlags |= 2176L;
                    } else {
                        dirtyFlags |= 1088L;
                    }
                }
            }
            // 56 is 8|16|32; slot 3 must match the index that onFieldChange sends to
            // onChangeViewModelCorrectCount.
            if ((dirtyFlags & 56L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.correctCountLiveData
                    correct = viewModel.correctCountLiveData;
                }
                updateLiveDataRegistration(3, correct);


                if (correct != null) {
                    // read viewModel.correctCountLiveData.getValue()
                    correctCount = (String) correct.getValue();
                }
            }
        }


        // Only reached when the selected round is not 1. Example: a current round of 2 gives "2. "
        // followed by the round string resource.
        if ((dirtyFlags & 64L) != 0L) {
            // read viewModel.currentRoundLiveData.getValue() + ". " + @string/round
            roundTitle = StringUtils.newBuilder(String.valueOf(currentRoundNumber) + ". ").append(resultTitle.getResources().getString(R.string.round)).toString();
        }

        // Chooses the play-again button text when the selected round is not 1. Example: current 2,
        // selected 3 gives next_round; current 3, selected 3 gives all_results. Bits 512 and 256
        // record which branch was taken.
        if ((dirtyFlags & 1024L) != 0L) {

            boolean isNextRound = currentRoundValue < selectedRoundValue;
            if (isNextRound) {
                dirtyFlags |= 512L;
            } else {
                dirtyFlags |= 256L;
            }
            // read safeUnbox(viewModel.currentRoundLiveData.getValue()) < safeUnbox(viewModel.selectedRoundLiveData.getValue()) ? @string/next_round : @string/all_results
            nextRoundText = isNextRound ? playAgainButton.getResources().getString(R.string.next_round) : playAgainButton.getResources().getString(R.string.all_results);
        }

        long dirtyFlagsCopy = dirtyFlags;
        long dirtyFlagsCopy2 = dirtyFlags;

        // A selected round of 1 shows the results string and play_again; any other value shows the
        // round title and the text chosen above. With no view model both rounds unbox to 0, so the
        // round title is used and the button gets all_results.
        if ((dirtyFlags & 54L) != 0L) {

            if (isLastRound) {
                titleText = resultTitle.getResources().getString(R.string.results);
            } else {
                titleText = roundTitle;
            }

            if (isLastRound) {
                buttonText = playAgainButton.getResources().getString(R.string.play_again);
            } else {
                buttonText = nextRoundText;
            }
        }

        // 52 is 4|16|32, so the button depends on the selected round alone. Every bit of 52 is
        // also in 54, so isLastRound has already been computed whenever this runs.
        if ((dirtyFlags & 52L) != 0L) {
            ViewBindingsKt.setVisible(allCategoriesButton, isLastRound);
        }

        // Listeners are attached only on a full rebind (bit 32), not on data changes. The
        // callbacks read mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 32L) != 0L) {

            allCategoriesButton.setOnClickListener(allCategoriesCallback);
            homeButton.setOnClickListener(homeCallback);
            shareButton.setOnClickListener(shareCallback);
            playAgainButton.setOnClickListener(playAgainCallback);
        }

        if ((dirtyFlagsCopy & 49L) != 0L) {
            TextViewBindingAdapter.setText(falseAnswerTV, wrongCount);
        }

        // Share shows once the current round reaches the selected one. Example: current 3,
        // selected 3 shows it; current 2, selected 3 hides it.
        if ((dirtyFlagsCopy2 & 54L) != 0L) {
            ViewBindingsKt.setVisible(shareButton, isFinished);
            TextViewBindingAdapter.setText(playAgainButton, buttonText);
            TextViewBindingAdapter.setText(resultTitle, titleText);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(trueAnswerTV, correctCount);
        }
    }

    /**
     * Overwrites the mask with 32 rather than adding to it; because every check in executeBindings
     * includes 32, the other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting; only executeBindings resets the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a LiveData change by the slot index given to updateLiveDataRegistration: 0 wrong
     * count, 1 current round, 2 selected round, 3 correct count. Any other index returns false and
     * schedules nothing; returning true makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int n) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return false;
                    }
                    return onChangeViewModelCorrectCount((LiveData) object, n);
                }
                return onChangeViewModelSelectedRound((LiveData) object, n);
            }
            return onChangeViewModelCurrentRound((LiveData) object, n);
        }
        return onChangeViewModelWrongCount((LiveData) object, n);
    }

    /**
     * Marks bit 1 when the id is 0, the id that a LiveData change arrives with; any other id
     * returns false.
     */
    private boolean onChangeViewModelWrongCount(LiveData liveData,
                                                int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 for id 0. A current-round change re-reads both rounds, because they share the 54
     * block.
     */
    private boolean onChangeViewModelCurrentRound(LiveData liveData,
                                                  int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 for id 0. Apart from a new view model or a full rebind, this is the only change that
     * reaches the 52 mask and so updates allCategoriesButton.
     */
    private boolean onChangeViewModelSelectedRound(LiveData liveData,
                                                   int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 for id 0, checked by the 56 mask that sets trueAnswerTV.
     */
    private boolean onChangeViewModelCorrectCount(LiveData liveData,
                                                  int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the view model and marks bit 16, which every data mask includes, so the next pass
     * re-registers all four LiveData slots on the new instance. 2 is the same variable id that
     * setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2 and casts the value to ResultViewModel; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valid = true;
        if (2 == variableId) {
            setViewModel((ResultViewModel) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the action for a click id set in the constructor. Each case does nothing when no view
     * model is bound; otherwise it posts a UiEvent wrapping a singleton action to one of the view
     * model's LiveData.
     */
    @Override
    public final void _internalCallbackOnClick(int v, android.view.View view1) {
        switch (v) {
            case 1: {
                ResultViewModel resultViewModel1 = mViewModel;
                if (resultViewModel1 != null) {
                    // viewModel.navigationLiveData
                    MutableLiveData liveData = resultViewModel1.navigationLiveData;
                    UiEvent uiEvent = new UiEvent(NavigateHome.INSTANCE);
                    liveData.setValue(uiEvent);
                }
                break;
            }
            // Logs the share_result analytics event with null parameters, then posts
            // ShareResultAction to shareResultLiveData rather than navigationLiveData.
            case 2: {
                ResultViewModel resultViewModel2 = mViewModel;
                if (resultViewModel2 != null) {
                    // viewModel.analyticsManager.firebaseAnalytics.logEvent
                    resultViewModel2.analyticsManager.firebaseAnalytics.logEvent("share_result", null);

                    // viewModel.shareResultLiveData
                    UiEvent uiEvent3 = new UiEvent(ShareResultAction.INSTANCE);
                    resultViewModel2.shareResultLiveData.setValue(uiEvent3);
                }
                break;
            }
            // Decides what the main button does from the two round values, matching the text
            // chosen in executeBindings. A selected round of 1 replays; a current round below the
            // selected one records this round and starts the next game; otherwise it records the
            // round and opens the scores.
            case 3: {

                // viewModel
                ResultViewModel resultViewModel4 = mViewModel;
                // viewModel != null
                boolean viewModel4IsNotNull = (resultViewModel4 != null);
                if (viewModel4IsNotNull) {

                    // viewModel.selectedRoundLiveData
                    LiveData selectedRoundLiveData4 = resultViewModel4.selectedRoundLiveData;
                    // viewModel.selectedRoundLiveData.getValue()
                    Integer viewModelSelectedRoundLiveDataGetValue4 = (Integer) selectedRoundLiveData4.getValue();
                    // viewModel.navigationLiveData
                    MutableLiveData liveData4 = resultViewModel4.navigationLiveData;
                    // viewModel.selectedRoundLiveData.getValue() == 1
                    boolean viewModelSelectedRoundLiveDataGetValueEqualsOne4 = (viewModelSelectedRoundLiveDataGetValue4 != null && viewModelSelectedRoundLiveDataGetValue4.intValue() == 1);


                    // A selected round of 1 posts PlayAgain without appending to roundResults; a
                    // null value counts as not 1.
                    if (viewModelSelectedRoundLiveDataGetValueEqualsOne4) {
                        UiEvent uiEvent4 = new UiEvent(PlayAgain.INSTANCE);
                        liveData4.setValue(uiEvent4);
                    } else {
                        // viewModel.currentRoundLiveData
                        LiveData currentRoundLiveData4 = resultViewModel4.currentRoundLiveData;
                        // viewModel.currentRoundLiveData.getValue(), 0 when null
                        Integer numberCurrentRoundLiveDataGetValue4 = (Integer) currentRoundLiveData4.getValue();
                        // Null round values count as 0 here, as safeUnbox does in executeBindings.
                        int currentRoundValue4 = (numberCurrentRoundLiveDataGetValue4 == null ? Integer.valueOf(0) : numberCurrentRoundLiveDataGetValue4).intValue();
                        // viewModel.selectedRoundLiveData.getValue(), 0 when null
                        Integer numberSelectedRoundLiveDataGetValue4 = (Integer) selectedRoundLiveData4.getValue();
                        int selectedRoundValue4 = (numberSelectedRoundLiveDataGetValue4 == null ? Integer.valueOf(0) : numberSelectedRoundLiveDataGetValue4).intValue();
                        // viewModel.wrongCountLiveData
                        LiveData wrongCountLiveData4 = resultViewModel4.wrongCountLiveData;
                        // viewModel.correctCountLiveData
                        LiveData correctCountLiveData4 = resultViewModel4.correctCountLiveData;


                        // Example: current 1, selected 3, correct "4", wrong "1" appends a
                        // RoundResultModel of "1", 4 and 1, grows roundResults by one and posts
                        // NextGame.
                        if (currentRoundValue4 < selectedRoundValue4) {
                            // toMutableList(viewModel.roundResults)
                            ArrayList toMutableListRoundResults = (ArrayList) ArraysKt.toMutableList(resultViewModel4.roundResults);


                            // String.valueOf(viewModel.currentRoundLiveData.getValue() == null ? 0 : viewModel.currentRoundLiveData.getValue())
                            Integer viewModelCurrentRoundLiveDataGetValue4 = (Integer) currentRoundLiveData4.getValue();
                            String stringValueOfViewModelCurrentRoundLiveDataGetValueNullableIntValue4 = String.valueOf((viewModelCurrentRoundLiveDataGetValue4 == null ? Integer.valueOf(0) : viewModelCurrentRoundLiveDataGetValue4).intValue());


                            // Integer.parseInt(viewModel.correctCountLiveData.getValue()), "0" when null
                            String viewModelCorrectCountLiveDataGetValue4 = (String) correctCountLiveData4.getValue();
                            // A null count parses as "0"; a value that is not a decimal integer
                            // makes Integer.parseInt throw NumberFormatException.
                            int viewModelCorrectCountLiveDataGetValue4ParsedInt = Integer.parseInt(viewModelCorrectCountLiveDataGetValue4 == null ? "0" : viewModelCorrectCountLiveDataGetValue4);

                            // Integer.parseInt(viewModel.wrongCountLiveData.getValue()), "0" when null
                            String viewModelWrongCountLiveDataGetValue4 = (String) wrongCountLiveData4.getValue();
                            int viewModelWrongCountLiveDataGetValue4ParsedInt = Integer.parseInt(viewModelWrongCountLiveDataGetValue4 != null ? viewModelWrongCountLiveDataGetValue4 : "0");
                            RoundResultModel roundResultModel = new RoundResultModel(stringValueOfViewModelCurrentRoundLiveDataGetValueNullableIntValue4,
                                    viewModelCorrectCountLiveDataGetValue4ParsedInt,
                                    viewModelWrongCountLiveDataGetValue4ParsedInt);


                            // roundResults is rebuilt as a new array one element longer and
                            // reassigned, rather than changed in place.
                            toMutableListRoundResults.add(roundResultModel);


                            // viewModel.roundResults = toMutableList(viewModel.roundResults).toArray(new RoundResultModel[0])
                            resultViewModel4.roundResults = (RoundResultModel[]) toMutableListRoundResults.toArray(new RoundResultModel[0]);
                            UiEvent uiEvent4 = new UiEvent(NextGame.INSTANCE);
                            liveData4.setValue(uiEvent4);
                        } else {
                            // toMutableList(viewModel.roundResults)
                            ArrayList toMutableListRoundResults = (ArrayList) ArraysKt.toMutableList(resultViewModel4.roundResults);


                            // String.valueOf(viewModel.currentRoundLiveData.getValue() == null ? 0 : viewModel.currentRoundLiveData.getValue())
                            Integer viewModelCurrentRoundLiveDataGetValue4 = (Integer) currentRoundLiveData4.getValue();
                            String stringValueOfViewModelCurrentRoundLiveDataGetValueNullableIntValue4 = String.valueOf((viewModelCurrentRoundLiveDataGetValue4 == null ? Integer.valueOf(0) : viewModelCurrentRoundLiveDataGetValue4).intValue());


                            // Integer.parseInt(viewModel.correctCountLiveData.getValue()), "0" when null
                            String viewModelCorrectCountLiveDataGetValue4 = (String) correctCountLiveData4.getValue();
                            int viewModelCorrectCountLiveDataGetValue4ParsedInt = Integer.parseInt(viewModelCorrectCountLiveDataGetValue4 == null ? "0" : viewModelCorrectCountLiveDataGetValue4);

                            // Integer.parseInt(viewModel.wrongCountLiveData.getValue()), "0" when null
                            String viewModelWrongCountLiveDataGetValue4 = (String) wrongCountLiveData4.getValue();
                            int viewModelWrongCountLiveDataGetValue4ParsedInt = Integer.parseInt(viewModelWrongCountLiveDataGetValue4 != null ? viewModelWrongCountLiveDataGetValue4 : "0");
                            RoundResultModel roundResultModel = new RoundResultModel(stringValueOfViewModelCurrentRoundLiveDataGetValueNullableIntValue4,
                                    viewModelCorrectCountLiveDataGetValue4ParsedInt,
                                    viewModelWrongCountLiveDataGetValue4ParsedInt);


                            // Records the final round the same way as the branch above before
                            // posting NavigateScores. Example: current 3, selected 3 appends "3"
                            // with its two counts.
                            toMutableListRoundResults.add(roundResultModel);


                            // viewModel.roundResults = toMutableList(viewModel.roundResults).toArray(new RoundResultModel[0])
                            resultViewModel4.roundResults = (RoundResultModel[]) toMutableListRoundResults.toArray(new RoundResultModel[0]);
                            UiEvent uiEvent4 = new UiEvent(NavigateScores.INSTANCE);
                            liveData4.setValue(uiEvent4);
                        }
                    }
                }
                break;
            }
            // Posts NavigateToCategories to navigationLiveData, or does nothing when no view model
            // is bound.
            case 4: {
                // viewModel
                ResultViewModel resultViewModel4 = mViewModel;
                // viewModel != null
                boolean viewModel4IsNotNull = (resultViewModel4 != null);
                if (viewModel4IsNotNull) {

                    // viewModel.navigationLiveData
                    MutableLiveData liveData4 = resultViewModel4.navigationLiveData;
                    UiEvent uiEvent4 = new UiEvent(NavigateToCategories.INSTANCE);
                    liveData4.setValue(uiEvent4);
                }
                break;
            }
        }
    }

    /**
     * Callback with id 2, declared last but assigned in the constructor along with the others.
     */
    @NonNull
    private final android.view.View.OnClickListener shareCallback;

    static {
        // No included layouts. The four ids below are views with no expression that still get a
        // slot, 8 to 11, after the eight tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultCardView, 8);
        sViewsWithIds.put(R.id.scoresLinearLayout, 9);
        sViewsWithIds.put(R.id.resultsRecyclerView, 10);
        sViewsWithIds.put(R.id.buttonsLL, 11);
    }
}
