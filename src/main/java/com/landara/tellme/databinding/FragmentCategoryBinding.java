/*
 * Abstract binding for the category fragment layout that holds the about and settings icons, the
 * category list, the title view, the top section and a CategoryViewModel. The static bind and
 * inflate overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads cast the result of ViewDataBinding.bind or
 * inflateInternal for R.layout.fragment_category. A subclass must implement setViewModel.
 * getViewModel simply returns the last value stored, which is null until set.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landara.tellme.R;
import com.landara.tellme.ui.categories.CategoryViewModel;
import com.landara.tellme.view.HUTextView;

public abstract class FragmentCategoryBinding
  extends ViewDataBinding
{
  @Bindable
  protected CategoryViewModel mViewModel;
  @NonNull
  public final AppCompatImageView aboutImage;
  @NonNull
  public final RecyclerView categoryRecyclerView;
  @NonNull
  public final AppCompatImageView settingsImage;
  @NonNull
  public final HUTextView titleTV;
  @NonNull
  public final RelativeLayout topSection;
  
  /**
   * The views arrive already resolved from root by the subclass. The base class only needs root
   * and the count of observable fields the subclass tracks.
   */
  public FragmentCategoryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aboutImage, RecyclerView categoryRecyclerView, AppCompatImageView settingsImage, HUTextView titleTV, RelativeLayout topSection)
  {
    super(bindingComponent, root, localFieldCount);
    this.aboutImage = aboutImage;
    this.categoryRecyclerView = categoryRecyclerView;
    this.settingsImage = settingsImage;
    this.titleTV = titleTV;
    this.topSection = topSection;
  }
  
  public static FragmentCategoryBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view must be the root of an inflated fragment_category layout for this cast to match.
    return (FragmentCategoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category);
  }
  
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // When attachToRoot is true the layout is added to root. When it is false, root is used only
    // for layout parameters.
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflating with no parent and no attachment returns a detached view without parent layout
    // parameters.
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }
  
  @Nullable
  public CategoryViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
}
