/*
 * Category-screen binding that turns taps on the about and settings icons into navigation events.
 * The constructor maps six views and creates ClickCallback listeners with source ids 1 and 2. It
 * then invalidates so the first executeBindings attaches them. The view model is stored by
 * setViewModel and read only when a click arrives. Dirty bit 0x1 marks a new view model and 0x2 a
 * full invalidation, and only 0x2 causes any view work.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import com.landara.tellme.R;
import com.landara.tellme.ui.categories.CategoryViewModel;
import com.landara.tellme.view.HUTextView;

import callback.ClickCallbackListener;

import app.category.NavigateToAbout;
import app.category.NavigateToSettings;

import event.UiEvent;

public class FragmentCategoryBindingImpl
  extends FragmentCategoryBinding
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
  private final View.OnClickListener mCallback22;
  @Nullable
  private final View.OnClickListener mCallback23;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // topSection, titleTV and categoryRecyclerView are found by id at indexes 3 to 5. The root and
    // the two icons (0 to 2) are mapped without this table.
    viewsWithIds.put(R.id.topSection, 3);
    sViewsWithIds.put(R.id.titleTV, 4);
    sViewsWithIds.put(R.id.categoryRecyclerView, 5);
  }
  
  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 6 is the bindings array size and covers indexes 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Array order differs from parameter order: the recycler view is index 5, the title 4 and the
    // top section 3.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (RecyclerView)bindings[5], (AppCompatImageView)bindings[2], (HUTextView)bindings[4], (RelativeLayout)bindings[3]);
    this.aboutImage.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.settingsImage.setTag(null);
    setRootTag(root);
    // Id 2 is attached to the settings icon and id 1 to the about icon in executeBindings.
    this.mCallback23 = new ClickCallback(this, 2);
    this.mCallback22 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  /**
   * sourceId 1 posts NavigateToAbout, 2 posts NavigateToSettings, and other ids are ignored. The
   * view model is read at click time, so a click with none set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        CategoryViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          UiEvent event = new UiEvent(NavigateToSettings.INSTANCE);
          viewModel.navigationEvent.setValue(event);
        }
      }
    }
    else
    {
      CategoryViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        UiEvent event = new UiEvent(NavigateToAbout.INSTANCE);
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
    // Only a full invalidation attaches the listeners. The 0x1 bit set by setViewModel triggers a
    // pass that changes no view.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.aboutImage.setOnClickListener(this.mCallback22);
      this.settingsImage.setOnClickListener(this.mCallback23);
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
      // Assigning replaces any pending 0x1, which has no work of its own here.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered (the local field count is 0), so every change is
    // reported as not handled.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Variable id 2 is the view model, and any other id is rejected with false.
    if (2 == variableId) {
      setViewModel((CategoryViewModel)variable);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public void setViewModel(@Nullable CategoryViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // The flag is set under the same lock executeBindings uses to read and reset it, so the mark
      // survives a concurrent rebind.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
