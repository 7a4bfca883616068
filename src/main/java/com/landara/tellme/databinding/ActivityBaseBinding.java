/*
 * Declares the typed view fields of the base activity layout and a one-argument inflate that
 * builds the concrete binding through DataBindingUtil's default component; the concrete subclass
 * fills the fields from the views it finds by id.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;

/**
 * Base binding for R.layout.activity_base: the frame every screen's content goes into, and the
 * loading overlay above it.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContentFrame;

  @NonNull
  public final View loading;

  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContentFrame, View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContentFrame = baseContentFrame;
    this.loading = loading;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller must add the returned root view
    // itself, for instance with setContentView.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, DataBindingUtil.getDefaultComponent());
  }
}
