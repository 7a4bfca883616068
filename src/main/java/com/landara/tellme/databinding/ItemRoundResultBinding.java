/*
 * Exposes the views of one round summary row and the RoundResultModel it shows. Inflation and bind
 * go through ViewDataBinding with R.layout.item_round_result. ItemRoundResultBindingImpl extends
 * it and fills the three labels from the item's round, correct count and wrong count.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.RoundResultModel;

/**
 * Abstract holder; setItem and the label formatting come from the subclass.
 */
public abstract class ItemRoundResultBinding extends ViewDataBinding {
  /**
   * The row's root layout, so the subclass keeps no separate root field.
   */
  @NonNull
  public final LinearLayoutCompat firstResultsLL;

  /**
   * Shows the round followed by the round string resource.
   */
  @NonNull
  public final AppCompatTextView firstRound;

  /**
   * Shows the correct count followed by its string resource.
   */
  @NonNull
  public final AppCompatTextView firstRoundCorrect;

  /**
   * Shows the wrong count followed by its string resource.
   */
  @NonNull
  public final AppCompatTextView firstRoundWrong;

  /**
   * Null until setItem runs; counts then format as 0.
   */
  @Bindable
  protected RoundResultModel mItem;

  /**
   * The four views must arrive in this order; the subclass casts them from mapped slots 0 to 3.
   */
  public ItemRoundResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat firstResultsLL, AppCompatTextView firstRound,
      AppCompatTextView firstRoundCorrect, AppCompatTextView firstRoundWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstResultsLL = firstResultsLL;
    this.firstRound = firstRound;
    this.firstRoundCorrect = firstRoundCorrect;
    this.firstRoundWrong = firstRoundWrong;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable RoundResultModel item);

  @Nullable
  public RoundResultModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_round_result and returns the binding attached to its root.
    return ViewDataBinding.<ItemRoundResultBinding>inflateInternal(inflater, R.layout.item_round_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching to the caller.
    return ViewDataBinding.<ItemRoundResultBinding>inflateInternal(inflater, R.layout.item_round_result, null, false, component);
  }

  public static ItemRoundResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_round_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoundResultBinding)bind(component, view, R.layout.item_round_result);
  }
}
