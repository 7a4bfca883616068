/*
 * Holds typed references to the views of the result screen, including two stroked text buttons, a
 * home icon, a results list and the true and false answer labels, plus a slot for its
 * ResultViewModel. Callers create it through the inflate or bind helpers, which all pass
 * R.layout.fragment_result to ViewDataBinding. The non-deprecated helpers only add
 * DataBindingUtil's default component before delegating to the deprecated ones. setViewModel is
 * left to a concrete subclass, and getViewModel just returns the mViewModel field.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landara.tellme.R;
import com.landara.tellme.ui.result.ResultViewModel;
import com.landara.tellme.view.StrokedTextView;

/**
 * Abstract: the concrete subclass finds the views, hands them to the constructor and implements
 * setViewModel.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final StrokedTextView allCategoriesButton;

  @NonNull
  public final LinearLayout buttonsLL;

  @NonNull
  public final AppCompatTextView falseAnswerTV;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final StrokedTextView playAgainButton;

  @NonNull
  public final CardView resultCardView;

  @NonNull
  public final AppCompatTextView resultTitle;

  /**
   * Only the RecyclerView is exposed here; setting its adapter and layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final LinearLayout scoresLinearLayout;

  @NonNull
  public final AppCompatTextView trueAnswerTV;

  /**
   * Observable as the viewModel property; it is null until a subclass writes it, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * The widget arguments arrive already found in the inflated tree, in the same order as the
   * fields they fill.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokedTextView allCategoriesButton, LinearLayout buttonsLL, AppCompatTextView falseAnswerTV,
      AppCompatImageView homeButton, StrokedTextView playAgainButton, CardView resultCardView,
      AppCompatTextView resultTitle, RecyclerView resultsRecyclerView,
      LinearLayout scoresLinearLayout, AppCompatTextView trueAnswerTV) {
    // The base constructor records the root and component before any view field is assigned, so it
    // has to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesButton = allCategoriesButton;
    this.buttonsLL = buttonsLL;
    this.falseAnswerTV = falseAnswerTV;
    this.homeButton = homeButton;
    this.playAgainButton = playAgainButton;
    this.resultCardView = resultCardView;
    this.resultTitle = resultTitle;
    this.resultsRecyclerView = resultsRecyclerView;
    this.scoresLinearLayout = scoresLinearLayout;
    this.trueAnswerTV = trueAnswerTV;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_result; the lookup uses the default component.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload above ends here or in the next method.
   */
  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_result being this type.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
