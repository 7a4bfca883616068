/*
 * Holds the views of the return-home popup: two StrokedTextView buttons and two text views. It
 * declares no data variable and no setter, so it only locates views; the caller sets any text or
 * click handling through these fields. Inflation and bind use R.layout.popup_return_home through
 * ViewDataBinding.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.view.StrokedTextView;

/**
 * Abstract holder with no bindable variable, so nothing is rebound from model data.
 */
public abstract class PopupReturnHomeBinding extends ViewDataBinding {
  /**
   * Button that leaves the popup without going home; its listener is set by the caller.
   */
  @NonNull
  public final StrokedTextView cancelButton;

  /**
   * Button that goes to the main menu; its listener is set by the caller.
   */
  @NonNull
  public final StrokedTextView mainMenuButton;

  @NonNull
  public final AppCompatTextView popupText1;

  @NonNull
  public final AppCompatTextView popupText2;

  /**
   * The four views must come in this order from the subclass that maps the layout.
   */
  public PopupReturnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokedTextView cancelButton, StrokedTextView mainMenuButton,
      AppCompatTextView popupText1, AppCompatTextView popupText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.mainMenuButton = mainMenuButton;
    this.popupText1 = popupText1;
    this.popupText2 = popupText2;
  }

  @NonNull
  public static PopupReturnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupReturnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as a dialog content view typically is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReturnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_return_home and returns the binding attached to its root.
    return ViewDataBinding.<PopupReturnHomeBinding>inflateInternal(inflater, R.layout.popup_return_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupReturnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the single-argument overload.
    return ViewDataBinding.<PopupReturnHomeBinding>inflateInternal(inflater, R.layout.popup_return_home, null, false, component);
  }

  public static PopupReturnHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from popup_return_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReturnHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind picks the binding class registered for this layout id.
    return (PopupReturnHomeBinding)bind(component, view, R.layout.popup_return_home);
  }
}
