/*
 * Concrete about-fragment binding that turns taps on the close icon and next button into
 * navigation events on the view model. The constructor maps five views and creates two
 * ClickCallback listeners with source ids 1 and 2, which _internalCallbackOnClick switches on. It
 * then invalidates so that executeBindings attaches those listeners. Dirty bit 0x1 records a new
 * view model and 0x2 a full invalidation. Only 0x2 does work, because clicks read mViewModel when
 * they happen rather than when bindings run.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickCallback;
import com.landara.tellme.R;
import com.landara.tellme.ui.about.AboutViewModel;
import com.landara.tellme.view.StrokedTextView;

import callback.ClickCallbackListener;

import app.about.NavigateBackAction;
import app.about.NavigateNextAction;

import event.UiEvent;

public class FragmentAboutBindingImpl
  extends FragmentAboutBinding
  implements ClickCallbackListener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback28;
  @Nullable
  private final View.OnClickListener mCallback29;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Only topSection and viewPager are found by id. The root, close icon and next button (indexes
    // 0 to 2) are mapped without this table and have their tags cleared in the constructor.
    viewsWithIds.put(R.id.topSection, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  
  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (StrokedTextView)bindings[2], (ConstraintLayout)bindings[3], (ViewPager2)bindings[4]);
    this.closeIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // Source id 1 belongs to the close icon and id 2 to the next button, matching the listeners
    // attached in executeBindings.
    this.mCallback28 = new ClickCallback(this, 1);
    this.mCallback29 = new ClickCallback(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    // Id 1 (close icon) posts NavigateBackAction and id 2 (next button) posts NavigateNextAction,
    // each wrapped in a new UiEvent. Any other id does nothing, and so does a click while no view
    // model is set.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        AboutViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          UiEvent event = new UiEvent(NavigateNextAction.INSTANCE);
          viewModel.navigationEvent.setValue(event);
        }
      }
    }
    else
    {
      AboutViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        UiEvent event = new UiEvent(NavigateBackAction.INSTANCE);
        viewModel.navigationEvent.setValue(event);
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
    // Only a full invalidation attaches the listeners. The 0x1 set by setViewModel leads to a pass
    // that changes no view.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.closeIcon.setOnClickListener(this.mCallback28);
      this.nextButton.setOnClickListener(this.mCallback29);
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
      // This assigns rather than ORs, so a pending 0x1 is dropped. That bit has no work of its own
      // in executeBindings.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // 2 is the variable id for the view model. The same id is passed to notifyPropertyChanged in
    // setViewModel.
    if (2 == variableId) {
      setViewModel((AboutViewModel)variable);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public void setViewModel(@Nullable AboutViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // The lock matches the one executeBindings holds while it reads and resets the flags, so
      // this bit cannot be lost between the read and the reset.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
