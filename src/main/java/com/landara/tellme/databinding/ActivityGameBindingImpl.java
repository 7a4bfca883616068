/*
 * Fills the game activity binding: mapBindings places the root in slot 0 and the navigation host
 * in slot 1, the private constructor casts both, and the dirty flag records whether the single
 * pending pass has run; since the layout has no expressions, a pass only clears the flag.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landara.tellme.R;

/**
 * Binds the game activity layout. It has no bindings and no variables; the navigation host is
 * found by id.
 */
public class ActivityGameBindingImpl
  extends ActivityGameBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  @NonNull
  private final FrameLayout mboundView0;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.nav_host_container, 1);
  }

  public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Two slots, the root plus nav_host_container; adding an id to sViewsWithIds means raising
    // this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (FragmentContainerView)bindings[1]);
    // Slot 0 is the root and is cast to FrameLayout, so the layout's root must be a FrameLayout.
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until the first executeBindings, because invalidateAll sets the
      // flag to 1.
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
      this.mDirtyFlags = 1L;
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
    return true;
  }
}
