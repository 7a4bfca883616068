/*
 * Fills the return-home popup binding: mapBindings places the LinearLayout root in slot 0 and the
 * two buttons and two text views in slots 1 to 4, the private constructor casts them in that order
 * into the superclass fields, and a dirty flag records whether the one pending pass has run. Since
 * the layout has no expressions, a pass only clears the flag.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.view.StrokedTextView;

/**
 * Binds the return-home popup. It has no bindings and no variables; its four views are found by
 * id.
 */
public class PopupReturnHomeBindingImpl
  extends PopupReturnHomeBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  static
  {
    // These numbers are the slot indexes the private constructor reads, so bindings[1] is
    // cancelButton and bindings[4] is popupText2.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.mainMenuButton, 2);
    sViewsWithIds.put(R.id.popupText1, 3);
    sViewsWithIds.put(R.id.popupText2, 4);
  }

  public PopupReturnHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupReturnHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (StrokedTextView)bindings[1], (StrokedTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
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
    // The popup declares no variables, so nothing is stored; the call still returns true.
    return true;
  }
}
