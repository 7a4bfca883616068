/*
 * Exposes the views of one category tile and the CategoryModel shown in it. Inflation and bind go
 * through ViewDataBinding with R.layout.item_category. ItemCategoryBindingImpl extends this class
 * and supplies setItem. It also pushes the item's image, colour and its new and premium flags into
 * these views.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.data.model.category.CategoryModel;

/**
 * Abstract holder of the tile views; setItem and the binding logic live in the subclass.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoryIV;

  @NonNull
  public final AppCompatTextView categoryNameTV;

  /**
   * Despite its suffix this is a text view; its visibility follows the item's new flag.
   */
  @NonNull
  public final AppCompatTextView isNewIV;

  /**
   * Its visibility follows the item's premium flag.
   */
  @NonNull
  public final AppCompatImageView isPremiumIV;

  /**
   * Null until setItem runs; a null item leaves no image, no colour and false for both badge
   * flags.
   */
  @Bindable
  protected CategoryModel mItem;

  /**
   * The four views must come in this order; the subclass casts them from the mapped layout array.
   */
  public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView categoryIV, AppCompatTextView categoryNameTV, AppCompatTextView isNewIV,
      AppCompatImageView isPremiumIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIV = categoryIV;
    this.categoryNameTV = categoryNameTV;
    this.isNewIV = isNewIV;
    this.isPremiumIV = isPremiumIV;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable CategoryModel item);

  @Nullable
  public CategoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_category and returns the binding attached to its root.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false suits inflating a tile before an adapter attaches it.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
