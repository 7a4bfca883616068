/*
 * Binds the splash activity layout and only ever hides its maintenance section. The constructor
 * maps five views from the root, passes the maintenance views to the parent binding and marks
 * everything dirty. The first executeBindings pass then hides the maintenance layout. No variables
 * are bound and no field changes are watched, so the dirty bit comes back only through
 * invalidateAll.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.view.StrokedTextView;

import bindings.ViewBindingsKt;

public class ActivitySplashBindingImpl
  extends ActivitySplashBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Indexes 2 to 4 are found by view id. Index 0 (root) and index 1 (maintenance layout) are not
    // in this table, and the constructor clears their tags after mapping.
    viewsWithIds.put(R.id.maintenanceTitle, 2);
    sViewsWithIds.put(R.id.maintenanceDetail, 3);
    sViewsWithIds.put(R.id.maintenanceButton, 4);
  }
  
  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 5 is the size of the bindings array and matches indexes 0 to 4 read in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count is 0 because this binding watches no observable fields.
    super(bindingComponent, root, 0, (StrokedTextView)bindings[4], (AppCompatTextView)bindings[3], (LinearLayout)bindings[1], (AppCompatTextView)bindings[2]);
    this.maintenanceLayout.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    // Bit 0x1 is set by the initial -1 and by invalidateAll, so the maintenance layout is hidden
    // on the first pass and after each full invalidation.
    if ((dirtyFlags & 0x1) != 0L) {
      ViewBindingsKt.setVisible(this.maintenanceLayout, false);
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
    // This returns true for every id, so a caller cannot tell that the variable was ignored.
    return true;
  }
}
