/*
 * Holds typed references to every view of the category detail screen, plus a slot for its
 * CategoryDetailViewModel, so a fragment can reach the widgets without looking them up by id. All
 * the static inflate and bind methods end in ViewDataBinding with
 * R.layout.fragment_category_detail. The short forms fill in DataBindingUtil's default component
 * and call the deprecated long forms. A concrete subclass supplies setViewModel, and getViewModel
 * returns whatever has been written to mViewModel.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.landara.tellme.R;
import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;
import com.landara.tellme.view.HUTextView;

/**
 * Abstract, so callers get instances only through inflate or bind, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final HUTextView categoryDescriptionTV;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final HUTextView categoryTitleTV;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final HUTextView gameCount;

  @NonNull
  public final HUTextView gameCountDescription;

  @NonNull
  public final LinearLayoutCompat gameCountLinearLayout;

  @NonNull
  public final RadioGroup gameCountRadioGroup;

  @NonNull
  public final LinearLayoutCompat gameNumbers;

  @NonNull
  public final HUTextView gameTime;

  @NonNull
  public final HUTextView gameTimeDescription;

  @NonNull
  public final LinearLayoutCompat gameTimeLinearLayout;

  @NonNull
  public final RadioGroup gameTimeRadioGroup;

  @NonNull
  public final LinearLayoutCompat gameTimes;

  @NonNull
  public final LinearLayoutCompat imageTitleSection;

  @NonNull
  public final AppCompatTextView newIconText;

  @NonNull
  public final MaterialButton startButton;

  @Bindable
  protected CategoryDetailViewModel mViewModel;

  /**
   * Receives widgets already found in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  public FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HUTextView categoryDescriptionTV, AppCompatImageView categoryImage,
      HUTextView categoryTitleTV, AppCompatImageView closeIcon, HUTextView gameCount,
      HUTextView gameCountDescription, LinearLayoutCompat gameCountLinearLayout,
      RadioGroup gameCountRadioGroup, LinearLayoutCompat gameNumbers, HUTextView gameTime,
      HUTextView gameTimeDescription, LinearLayoutCompat gameTimeLinearLayout,
      RadioGroup gameTimeRadioGroup, LinearLayoutCompat gameTimes,
      LinearLayoutCompat imageTitleSection, AppCompatTextView newIconText, MaterialButton startButton) {
    // The base constructor must run first because it records the root view and the component
    // before the final view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDescriptionTV = categoryDescriptionTV;
    this.categoryImage = categoryImage;
    this.categoryTitleTV = categoryTitleTV;
    this.closeIcon = closeIcon;
    this.gameCount = gameCount;
    this.gameCountDescription = gameCountDescription;
    this.gameCountLinearLayout = gameCountLinearLayout;
    this.gameCountRadioGroup = gameCountRadioGroup;
    this.gameNumbers = gameNumbers;
    this.gameTime = gameTime;
    this.gameTimeDescription = gameTimeDescription;
    this.gameTimeLinearLayout = gameTimeLinearLayout;
    this.gameTimeRadioGroup = gameTimeRadioGroup;
    this.gameTimes = gameTimes;
    this.imageTitleSection = imageTitleSection;
    this.newIconText = newIconText;
    this.startButton = startButton;
  }

  /**
   * Takes null, so a fragment can clear the model as well as set it.
   */
  public abstract void setViewModel(@Nullable CategoryDetailViewModel viewModel);

  @Nullable
  public CategoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Works like LayoutInflater: root supplies layout params, and with attachToRoot true the new
   * tree is also added to root.
   */
  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_category_detail; the default component is used for the
   * lookup.
   */
  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads above end in this method or the next one, which differ only in whether a
   * parent is given.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_category_detail being this type.
    return (FragmentCategoryDetailBinding)bind(component, view, R.layout.fragment_category_detail);
  }
}
