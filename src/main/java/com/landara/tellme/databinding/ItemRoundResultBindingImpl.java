/*
 * Formats one RoundResultModel into three labels. The round becomes its value, ". " and the round
 * string resource. Each count becomes the number, a space and its own string resource. Dirty bit
 * 0x1 comes from setItem and 0x2 from invalidateAll. executeBindings reads and clears them under
 * the object lock, builds the strings, then writes them through TextViewBindingAdapter.setText.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;

public class ItemRoundResultBindingImpl extends ItemRoundResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh; starts at -1 until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemRoundResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 views are mapped; the root is firstResultsLL itself, so no extra root field exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRoundResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots line up with argument order here: 0 is the root layout, 1 to 3 the round, correct and
    // wrong labels.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.firstResultsLL.setTag(null);
    this.firstRound.setTag(null);
    this.firstRoundCorrect.setTag(null);
    this.firstRoundWrong.setTag(null);
    // Stores this binding on the root so a later bind returns the same instance.
    setRootTag(root);
    // Schedules a first bind so the labels show 0 counts even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the item variable's id; any other id is refused with false.
    if (1 == variableId) {
      setItem((com.landara.tellme.data.model.result.RoundResultModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.landara.tellme.data.model.result.RoundResultModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock means an item set mid-bind queues another pass.
      mDirtyFlags = 0;
    }
    com.landara.tellme.data.model.result.RoundResultModel item = mItem;
    // Several locals are reused: the last ...Number1 variable ends up holding the finished correct
    // label and round is overwritten with the value plus ". ", so names do not match final
    // contents.
    java.lang.String stringValueOfWrongCountWrongResultNumber = null;
    java.lang.String stringStringValueOfCorrectCountCorrectResultNumber = null;
    java.lang.String stringStringValueOfWrongCountWrongResultNumber = null;
    // Counts stay 0 for a null item, so both count labels then start with 0.
    int wrongCount = 0;
    java.lang.String stringStringValueOfCorrectCountCorrectResultNumber1 = null;
    java.lang.String stringStringValueOfWrongCountWrongResultNumber1 = null;
    java.lang.String round = null;
    int correctCount = 0;
    java.lang.String stringRoundRound = null;
    java.lang.String roundResourcesGetStringRound = null;

    // Example: round "2", correctCount 5, wrongCount 1 give "2. " plus the round text, "5 " plus
    // the correct text and "1 " plus the wrong text; each resource is read through its own label's
    // resources.
    if ((dirtyFlags & 0x3L) != 0) {
      // read item
      if (item != null) {
        // read item.wrongCount
        wrongCount = item.getWrongCount();
        // read item.correctCount
        correctCount = item.getCorrectCount();
        // read item.round
        round = item.getRound();
      }
        // read String.valueOf(wrongCount)
        stringStringValueOfWrongCountWrongResultNumber1 = String.valueOf(wrongCount);
        // read String.valueOf(correctCount)
        stringStringValueOfCorrectCountCorrectResultNumber1 = String.valueOf(correctCount);
        // read String.valueOf(round)
        stringRoundRound = String.valueOf(round);


        // read String.valueOf(wrongCount) + " "
        stringStringValueOfWrongCountWrongResultNumber = (stringStringValueOfWrongCountWrongResultNumber1) + (" ");
        // read String.valueOf(correctCount) + " "
        stringStringValueOfCorrectCountCorrectResultNumber = (stringStringValueOfCorrectCountCorrectResultNumber1) + (" ");
        // read String.valueOf(round) + ". "
        round = (stringRoundRound) + (". ");
        // read (String.valueOf(wrongCount) + " ") + (firstRoundWrong.getResources().getString(R.string.wrong_result_number))
        stringValueOfWrongCountWrongResultNumber = (stringStringValueOfWrongCountWrongResultNumber) + (firstRoundWrong.getResources().getString(R.string.wrong_result_number));
        // read (String.valueOf(correctCount) + " ") + (firstRoundCorrect.getResources().getString(R.string.correct_result_number))
        stringStringValueOfCorrectCountCorrectResultNumber1 = (stringStringValueOfCorrectCountCorrectResultNumber) + (firstRoundCorrect.getResources().getString(R.string.correct_result_number));
        // read (String.valueOf(round) + ". ") + (firstRound.getResources().getString(R.string.round))
        roundResourcesGetStringRound = (round) + (firstRound.getResources().getString(R.string.round));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRound, roundResourcesGetStringRound);
      // Takes the ...Number1 variable because it was reassigned above to the finished correct
      // label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRoundCorrect, stringStringValueOfCorrectCountCorrectResultNumber1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRoundWrong, stringValueOfWrongCountWrongResultNumber);
    }
  }
}
