/*
 * Exposes the single text view of a result row and the ResultModel bound to it. Inflation and bind
 * go through ViewDataBinding with R.layout.item_results. ItemResultsBindingImpl extends it and
 * writes the item's word, colour and stroke flag into resultTV.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.ResultModel;

/**
 * Abstract holder; setItem and the formatting of resultTV come from the subclass.
 */
public abstract class ItemResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView resultTV;

  /**
   * Null until setItem runs; a null item gives null text and colour and no strike-through.
   */
  @Bindable
  protected ResultModel mItem;

  /**
   * Only resultTV is passed up; the row's root view is kept by the subclass.
   */
  public ItemResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView resultTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultTV = resultTV;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable ResultModel item);

  @Nullable
  public ResultModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_results and returns the binding attached to its root.
    return ViewDataBinding.<ItemResultsBinding>inflateInternal(inflater, R.layout.item_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching to the caller, such as a list
    // adapter.
    return ViewDataBinding.<ItemResultsBinding>inflateInternal(inflater, R.layout.item_results, null, false, component);
  }

  public static ItemResultsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_results.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultsBinding)bind(component, view, R.layout.item_results);
  }
}
