/*
 * Pushes one CategoryModel into the category tile views. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. When executeBindings runs, it takes and
 * clears the dirty bits under the object lock and reads the item's image reference, colour and two
 * Boolean flags. It hands them to UiUtils.loadImage, ViewModelUtils.setTextColor and
 * ViewBindingsKt.setVisible. No field of the item is observed, so changes made inside a bound item
 * appear only after another setItem or invalidateAll.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.UiUtils;

import util.ViewModelUtils;

import bindings.ViewBindingsKt;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Pending-change bits: 0x1 means the item changed and 0x2 means a full refresh; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of views mapBindings collects; the layout's tags decide each view's slot in
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the card root, kept below; the casts pair slot 3 with categoryIV, 4 with
    // categoryNameTV, 1 with isNewIV and 2 with isPremiumIV, which is not the argument order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Clears the tags the mapping step used to find these views.
    this.categoryIV.setTag(null);
    this.categoryNameTV.setTag(null);
    this.isNewIV.setTag(null);
    this.isPremiumIV.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on it returns this instance.
    setRootTag(root);
    // Schedules a first full bind even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which also replaces the -1 start value from the field
      // initializer.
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
    // 1 is the id of the item variable; any other id leaves the binding unchanged and returns
    // false.
    if (1 == variableId) {
      setItem((com.landara.tellme.data.model.category.CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.landara.tellme.data.model.category.CategoryModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after construction the bits are 0x2; setItem makes them 0x3, and executeBindings
      // finds 0x3 & 0x3 nonzero and rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setItem that lands mid-bind sets a fresh bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landara.tellme.data.model.category.CategoryModel item = mItem;
    boolean isNew = false;
    java.lang.Boolean itemNew = null;
    com.google.firebase.storage.StorageReference imageUrl = null;
    java.lang.Boolean itemPremium = null;
    boolean isPremium = false;
    java.lang.String color = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read item
      if (item != null) {
        // read item.imageDownloadUrl
        imageUrl = item.getImageDownloadUrl();
        // read item.premium
        itemPremium = item.getPremium();
        // read item.color
        color = item.getColor();
        // read item.new
        itemNew = item.getNew();
      }

      // safeUnbox turns a null Boolean into false, so a missing item or flag passes false to
      // setVisible.
      isPremium = safeUnbox(itemPremium);
      isNew = safeUnbox(itemNew);
    }
    // Same mask as the read step, so views are written exactly when values were read; a pass with
    // no bits set changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      UiUtils.loadImage(this.categoryIV, imageUrl);
      ViewModelUtils.setTextColor(this.categoryNameTV, color);
      ViewBindingsKt.setVisible(this.isNewIV, isNew);
      ViewBindingsKt.setVisible(this.isPremiumIV, isPremium);
    }
  }
}
