/*
 * Abstract binding for the card fragment layout that exposes the close button, the timer and word
 * text views, and a CardViewModel. The static bind and inflate overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * cast the result of ViewDataBinding.bind or inflateInternal for R.layout.fragment_card. A
 * subclass implements setViewModel, and getViewModel returns the last value set, which is null
 * before any call.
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
import com.landara.tellme.ui.card.CardViewModel;

public abstract class FragmentCardBinding
  extends ViewDataBinding
{
  @Bindable
  protected CardViewModel mViewModel;
  @NonNull
  public final AppCompatImageView closeButton;
  @NonNull
  public final AppCompatTextView timerTV;
  @NonNull
  public final AppCompatTextView wordTV;
  
  /**
   * localFieldCount tells the base class how many observable fields the subclass tracks.
   * FragmentCardBindingImpl passes 3, one for each LiveData it watches.
   */
  public FragmentCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeButton, AppCompatTextView timerTV, AppCompatTextView wordTV)
  {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.timerTV = timerTV;
    this.wordTV = wordTV;
  }
  
  public static FragmentCardBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view is expected to be the root of an inflated fragment_card layout.
    return (FragmentCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_card);
  }
  
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return (FragmentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null parent with no attachment yields a detached view with no parent layout parameters.
    return (FragmentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, null, false, component);
  }
  
  @Nullable
  public CardViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  public abstract void setViewModel(@Nullable CardViewModel viewModel);
}
