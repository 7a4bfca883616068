/*
 * Writes one ResultModel into a single text view. The word becomes the text, the colour goes
 * through ViewModelUtils.setTextColor and the stroke flag becomes the paint's strike-through bit.
 * setItem sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings reads and clears them
 * under the object lock.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import util.ViewModelUtils;

public class ItemResultsBindingImpl extends ItemResultsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh; starts at -1 until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: the root constraint layout in slot 0 and resultTV in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.resultTV.setTag(null);
    // Stores this binding on the root so a later bind returns the same instance.
    setRootTag(root);
    // Schedules the first bind so the paint flag and text are set even with no item.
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
      setItem((com.landara.tellme.data.model.result.ResultModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.landara.tellme.data.model.result.ResultModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1 before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing triggers a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the bits under the lock means an item set during binding queues another pass.
      mDirtyFlags = 0;
    }
    com.landara.tellme.data.model.result.ResultModel item = mItem;
    java.lang.String word = null;
    // Stays false for a null item, which clears strike-through on the next pass.
    boolean isStroke = false;
    java.lang.String color = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read item
      if (item != null) {
        // read item.word
        word = item.getWord();
        // read item.color
        color = item.getColor();
        // read item.stroke
        isStroke = item.isStroke();
      }
    }
    // Runs only when a bit was set, so a pass with no pending change leaves the text and paint
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTV, word);
      ViewModelUtils.setTextColor(this.resultTV, color);
      TextView resultTV = this.resultTV;
      // 0x10 is the strike-through paint flag
      resultTV.setPaintFlags(isStroke ? resultTV.getPaintFlags() | 0x10 : resultTV.getPaintFlags() & ~0x10);
    }
  }
}
