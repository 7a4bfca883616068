/*
 * Abstract binding for the about fragment layout that holds the close icon, next button, top
 * section, view pager and an AboutViewModel. The static bind and inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads cast the result of ViewDataBinding.bind or inflateInternal for
 * R.layout.fragment_about. A subclass supplies setViewModel, and getViewModel returns whatever was
 * last set, which is null before any call.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landara.tellme.R;
import com.landara.tellme.ui.about.AboutViewModel;
import com.landara.tellme.view.StrokedTextView;

public abstract class FragmentAboutBinding
  extends ViewDataBinding
{
  @Bindable
  protected AboutViewModel mViewModel;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final StrokedTextView nextButton;
  @NonNull
  public final ConstraintLayout topSection;
  @NonNull
  public final ViewPager2 viewPager;
  
  /**
   * The subclass resolves the views from root before calling this. localFieldCount is the number
   * of observable fields it will register.
   */
  public FragmentAboutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeIcon, StrokedTextView nextButton, ConstraintLayout topSection, ViewPager2 viewPager)
  {
    super(bindingComponent, root, localFieldCount);
    this.closeIcon = closeIcon;
    this.nextButton = nextButton;
    this.topSection = topSection;
    this.viewPager = viewPager;
  }
  
  public static FragmentAboutBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view is expected to be the root of an already inflated fragment_about layout.
    return (FragmentAboutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_about);
  }
  
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot true the inflated layout is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return (FragmentAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // With a null parent and attachToRoot false, the inflated view is returned detached and has no
    // parent layout parameters.
    return (FragmentAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }
  
  @Nullable
  public AboutViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
