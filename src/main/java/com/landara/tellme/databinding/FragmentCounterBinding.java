/*
 * Gives typed access to the counter screen's single text view and a slot for its CounterViewModel.
 * The inflate and bind helpers all route to ViewDataBinding with R.layout.fragment_counter, and
 * the short forms supply DataBindingUtil's default component.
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
import com.landara.tellme.ui.counter.CounterViewModel;

public abstract class FragmentCounterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView counterTV;

  /**
   * Observable as the viewModel property; it is null until the subclass's setViewModel writes it.
   */
  @Bindable
  protected CounterViewModel mViewModel;

  /**
   * The only view passed in is counterTV, found by the subclass when it maps the layout.
   */
  public FragmentCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView counterTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTV = counterTV;
  }

  public abstract void setViewModel(@Nullable CounterViewModel viewModel);

  @Nullable
  public CounterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only provides
   * layout params.
   */
  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCounterBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_counter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCounterBinding>inflateInternal(inflater, R.layout.fragment_counter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCounterBinding>inflateInternal(inflater, R.layout.fragment_counter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_counter being this type.
    return (FragmentCounterBinding)bind(component, view, R.layout.fragment_counter);
  }
}
