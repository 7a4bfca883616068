/*
 * Binds the card fragment to the view model's word, countdown text and background drawable, and
 * ends the round when the card or its close button is tapped. Those three LiveData values are
 * registered as local fields 0 to 2. When one of them changes, onFieldChange sets that field's
 * dirty bit, and the next executeBindings refreshes only the view that depends on it. A new view
 * model (0x8) or a full invalidation (0x10) refreshes all three views, and only the invalidation
 * reattaches the click listeners.
 */
package com.landara.tellme.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;
import com.landara.tellme.ui.card.CardViewModel;

import callback.ClickCallbackListener;

public class FragmentCardBindingImpl
  extends FragmentCardBinding
  implements ClickCallbackListener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback20;
  @Nullable
  private final View.OnClickListener mCallback21;
  
  public FragmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // No id table is passed, so all four views are mapped without one: root 0, close button 1,
    // timer text 2 and word text 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private FragmentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A local field count of 3 covers the LiveData registered as ids 0 to 2 in executeBindings.
    super(bindingComponent, root, 3, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
    this.closeButton.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.timerTV.setTag(null);
    this.wordTV.setTag(null);
    setRootTag(root);
    // Source id 2 goes on the close button and id 1 on the root layout. Both lead to endRound.
    this.mCallback21 = new ClickCallback(this, 2);
    this.mCallback20 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  private boolean onChangeViewModelCardBackgroundImage(LiveData<Drawable> cardBackgroundImage, int fieldId)
  {
    // Only fieldId 0 marks the background bit 0x1. Any other id returns false, so nothing is
    // rescheduled.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  private boolean onChangeViewModelCounterText(LiveData<String> counterText, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      // The counter text uses bit 0x4 and the word uses 0x2, which is not the order these methods
      // appear in.
      this.mDirtyFlags |= 0x4;
      return true;
    }
  }
  
  private boolean onChangeViewModelWord(LiveData<String> word, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
      return true;
    }
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    // Both sources call endRound, so tapping the card background and tapping the close button have
    // the same effect. Either tap does nothing while no view model is set.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        CardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.endRound();
        }
      }
    }
    else
    {
      CardViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.endRound();
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CardViewModel viewModel = this.mViewModel;
    String counterText = null;
    Drawable background = null;
    String word;
    // 0x1F covers every bit. Each view has a mask made of its own bit plus 0x8 and 0x10:
    // background 0x19, word 0x1A and counter 0x1C. For example, a word change sets only 0x2, so
    // only the 0x1A block runs and only wordTV is updated.
    if ((0x1F & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x19) != 0L)
      {
        LiveData backgroundData;
        if (viewModel != null) {
          backgroundData = viewModel.cardBackgroundImage;
        } else {
          backgroundData = null;
        }
        // This points local field 0 at the current view model's LiveData, replacing any earlier
        // registration. Passing null when there is no view model leaves nothing observed.
        updateLiveDataRegistration(0, backgroundData);
        if (backgroundData != null) {
          // A missing view model or LiveData leaves background null, which clears the root's
          // background below.
          background = (Drawable)backgroundData.getValue();
        } else {
          background = null;
        }
      }
      else
      {
        background = null;
      }
      if ((dirtyFlags & 0x1A) != 0L)
      {
        LiveData wordData;
        if (viewModel != null) {
          wordData = viewModel.word;
        } else {
          wordData = null;
        }
        updateLiveDataRegistration(1, wordData);
        if (wordData != null) {
          word = (String)wordData.getValue();
        } else {
          word = null;
        }
      }
      else
      {
        word = null;
      }
      if ((dirtyFlags & 0x1C) != 0L)
      {
        LiveData counterData;
        if (viewModel != null) {
          counterData = viewModel.counterText;
        } else {
          counterData = null;
        }
        updateLiveDataRegistration(2, counterData);
        if (counterData != null) {
          // counterText keeps its initial null when there is no LiveData to read.
          counterText = (String)counterData.getValue();
        }
      }
    }
    else
    {
      counterText = null;
      word = null;
    }
    // Only a full invalidation attaches the listeners. The listeners read mViewModel when clicked,
    // so a new view model does not need them reattached.
    if ((dirtyFlags & 0x10) != 0L)
    {
      this.closeButton.setOnClickListener(this.mCallback21);
      this.mboundView0.setOnClickListener(this.mCallback20);
    }
    if ((dirtyFlags & 0x19) != 0L) {
      ViewBindingAdapter.setBackground(this.mboundView0, background);
    }
    if ((dirtyFlags & 0x1C) != 0L) {
      TextViewBindingAdapter.setText(this.timerTV, counterText);
    }
    if ((dirtyFlags & 0x1A) != 0L) {
      TextViewBindingAdapter.setText(this.wordTV, word);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is 0x10, which is inside all three view masks and is the listener bit, so one
      // invalidation refreshes every view and reattaches both listeners.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field ids follow the updateLiveDataRegistration calls: 0 is the background, 1 the word
    // and 2 the counter text. Any other id reports no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        return onChangeViewModelCounterText((LiveData)object, fieldId);
      }
      return onChangeViewModelWord((LiveData)object, fieldId);
    }
    return onChangeViewModelCardBackgroundImage((LiveData)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (2 == variableId) {
      setViewModel((CardViewModel)variable);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public void setViewModel(@Nullable CardViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // 0x8 falls inside masks 0x19, 0x1A and 0x1C. A new view model therefore moves all three
      // LiveData registrations and refreshes the three views, but leaves the listeners alone.
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
