/*
 * Keeps the scores screen's two count texts in step with a ScoresViewModel and turns its four
 * button clicks into view-model events. A dirty bit mask records what changed: 1 for the
 * correct-count LiveData, 2 for the wrong count, 4 for a new view model and 8 for a full rebind.
 * executeBindings takes and clears the mask, re-reads only the LiveData whose bits are set, and
 * writes trueAnswerTV and falseAnswerTV. The slot index given to updateLiveDataRegistration must
 * match the index that onFieldChange dispatches on.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallbackListener;

import callback.ClickCallback;
import com.landara.tellme.R;
import com.landara.tellme.ui.result.scores.ScoresViewModel;
import com.landara.tellme.view.StrokedTextView;

import event.UiEvent;

import app.results.AllCategoriesScoresAction;
import app.results.HomeScoresAction;
import app.results.PlayAgainScoresAction;

import app.ui.ShareResultAction;

/**
 * Implements ClickCallbackListener so that each ClickCallback built in the constructor with an id
 * from 1 to 4 reaches one case of _internalCallbackOnClick.
 */
public class FragmentScoresBindingImpl extends FragmentScoresBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2 of the mapped views; the only thing bound to it is the share listener.
     */
    @NonNull
    private final AppCompatImageView shareButton;
    @NonNull
    private final android.view.View.OnClickListener playAgainCallback;
    @NonNull
    private final android.view.View.OnClickListener allCategoriesCallback;
    @NonNull
    private final android.view.View.OnClickListener homeCallback;
    /**
     * Pending-change mask, touched only under synchronized(this); the -1 start value is replaced
     * by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 13 slots: the tagged views go in 0 to 6, and the six ids in sViewsWithIds
     * go in 7 to 12.
     */
    public FragmentScoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Declares 2 LiveData slots (0 correct count, 1 wrong count) and hands the base class its
     * views by slot, so a slot moved in the layout must move here too. resultTitle comes from id
     * slot 7, and here it has no tag to clear and no text bound.
     */
    private FragmentScoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 2, (StrokedTextView) bindings[6], (LinearLayout) bindings[12], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (StrokedTextView) bindings[5], (CardView) bindings[8], (AppCompatTextView) bindings[7], (LinearLayout) bindings[10], (RecyclerView) bindings[11], (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[3]);
        allCategoriesButton.setTag((Object) null);
        falseAnswerTV.setTag((Object) null);
        homeButton.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        shareButton = (AppCompatImageView) bindings[2];
        shareButton.setTag((Object) null);
        playAgainButton.setTag((Object) null);
        trueAnswerTV.setTag((Object) null);
        setRootTag(view);
        // Ids: 3 play again, 4 all categories, 1 home, 2 share, matching the cases of
        // _internalCallbackOnClick.
        playAgainCallback = new ClickCallback(this, 3);
        allCategoriesCallback = new ClickCallback(this, 4);
        homeCallback = new ClickCallback(this, 1);
        shareCallback = new ClickCallback(this, 2);
        // Bit 8 is in every mask, so the first pass reads both counts and attaches the listeners.
        invalidateAll();
    }

    /**
     * Snapshots and clears the mask under the lock. Then, for each count whose bits are set, it
     * re-registers that LiveData, reads its value and sets the text; changes that arrive mid-pass
     * set bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;


        LiveData correct = null;
        String correctCount = null;
        String wrongCount = null;

        LiveData wrong = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScoresViewModel viewModel = mViewModel;


        // 15 is every stored bit.
        if ((dirtyFlags & 15L) != 0L) {

            // 13 is 1|4|8: the correct count changed, the view model changed, or everything is
            // being rebound. With no view model the text is set to null.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    correct = viewModel.correctCountLiveData;
                }
                // Slot 0 must match the index that onFieldChange sends to
                // onChangeViewModelTotalCorrect.
                updateLiveDataRegistration(0, correct);
                if (correct != null) {
                    // read viewModel.correctCountLiveData.getValue()
                    correctCount = (String) correct.getValue();
                }
            }
            // 14 is 2|4|8 for the wrong count; slot 1 pairs with onChangeViewModelTotalWrong.
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    wrong = viewModel.wrongCountLiveData;
                }
                updateLiveDataRegistration(1, wrong);
                if (wrong != null) {
                    // read viewModel.wrongCountLiveData.getValue()
                    wrongCount = (String) wrong.getValue();
                }
            }
        }
        // Listeners are attached only during a full rebind. Each callback looks up mViewModel when
        // clicked, so swapping the view model needs no new listeners.
        if ((dirtyFlags & 8L) != 0L) {
            allCategoriesButton.setOnClickListener(allCategoriesCallback);
            homeButton.setOnClickListener(homeCallback);
            shareButton.setOnClickListener(shareCallback);
            playAgainButton.setOnClickListener(playAgainCallback);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(falseAnswerTV, wrongCount);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(trueAnswerTV, correctCount);
        }
    }

    /**
     * Sets the mask to exactly 8, dropping any other bits; since 8 is in every mask, the next pass
     * does all of its work anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
     * Index 0 is the correct-count slot and 1 the wrong-count slot; any other index returns false,
     * so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int n) {
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            return onChangeViewModelTotalWrong((LiveData) object, n);
        }
        return onChangeViewModelTotalCorrect((LiveData) object, n);
    }

    /**
     * Marks bit 1 only for id 0, the id that a LiveData change arrives with.
     */
    private boolean onChangeViewModelTotalCorrect(LiveData liveData,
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
     * Bit 2 for id 0, feeding the 14 mask and falseAnswerTV.
     */
    private boolean onChangeViewModelTotalWrong(LiveData liveData,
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
     * Marks bit 4, which both count masks include, so the next pass moves both LiveData slots to
     * the new instance. 2 is the id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ScoresViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2; any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valid = true;
        if (2 == variableId) {
            setViewModel((ScoresViewModel) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Each id posts one singleton action wrapped in a UiEvent, and nothing happens when no view
     * model is bound. Ids 1, 3 and 4 post to navigationLiveData; id 2 posts to shareResultLiveData
     * after logging share_result.
     */
    @Override
    public final void _internalCallbackOnClick(int v, android.view.View view1) {
        switch (v) {
            case 1:
                ScoresViewModel viewModel0 = mViewModel;
                boolean scoresViewModel0IsNotNull = viewModel0 != null;
                if (scoresViewModel0IsNotNull) {
                    UiEvent uiEvent0 = new UiEvent(HomeScoresAction.INSTANCE);
                    viewModel0.navigationLiveData.setValue(uiEvent0);
                }
                break;
            case 2:
                ScoresViewModel viewModel1 = mViewModel;
                boolean scoresViewModel1IsNotNull = viewModel1 != null;
                if (scoresViewModel1IsNotNull) {
                    viewModel1.analyticsManager.firebaseAnalytics.logEvent("share_result", null);
                    UiEvent uiEvent1 = new UiEvent(ShareResultAction.INSTANCE);
                    viewModel1.shareResultLiveData.setValue(uiEvent1);
                }
                break;
            case 3:
                ScoresViewModel viewModel2 = mViewModel;
                boolean scoresViewModel2IsNotNull = viewModel2 != null;
                if (scoresViewModel2IsNotNull) {
                    UiEvent uiEvent2 = new UiEvent(PlayAgainScoresAction.INSTANCE);
                    viewModel2.navigationLiveData.setValue(uiEvent2);
                }
                break;
            case 4:
                ScoresViewModel viewModel3 = mViewModel;
                boolean scoresViewModel3IsNotNull = viewModel3 != null;
                if (scoresViewModel3IsNotNull) {
                    UiEvent uiEvent3 = new UiEvent(AllCategoriesScoresAction.INSTANCE);
                    viewModel3.navigationLiveData.setValue(uiEvent3);
                }
                break;

        }
    }

    @NonNull
    private final android.view.View.OnClickListener shareCallback;

    static {
        // No included layouts. The six views below have ids but no tag, and take slots 7 to 12
        // after the seven tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultTitle, 7);
        sViewsWithIds.put(R.id.resultCardView, 8);
        sViewsWithIds.put(R.id.scoresLinearLayout, 9);
        sViewsWithIds.put(R.id.resultTitles, 10);
        sViewsWithIds.put(R.id.resultsRecyclerView, 11);
        sViewsWithIds.put(R.id.buttonsLL, 12);
    }
}
