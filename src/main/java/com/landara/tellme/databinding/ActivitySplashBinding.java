/*
 * Declares the splash layout's maintenance panel views as typed fields and an inflate overload for
 * callers that pass a parent and an attach flag; the concrete binding sets the fields from the
 * views it finds by id.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.view.StrokedTextView;

/**
 * Base binding for R.layout.activity_splash: the maintenance panel and its title, detail and
 * button.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final StrokedTextView maintenanceButton;

  @NonNull
  public final AppCompatTextView maintenanceDetail;

  @NonNull
  public final LinearLayout maintenanceLayout;

  @NonNull
  public final AppCompatTextView maintenanceTitle;

  /**
   * The argument order is alphabetical by field name rather than the order on screen, so a
   * subclass must pass the button, detail, layout and title in exactly that order.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokedTextView maintenanceButton, AppCompatTextView maintenanceDetail,
      LinearLayout maintenanceLayout, AppCompatTextView maintenanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceButton = maintenanceButton;
    this.maintenanceDetail = maintenanceDetail;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceTitle = maintenanceTitle;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the returned root has no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
