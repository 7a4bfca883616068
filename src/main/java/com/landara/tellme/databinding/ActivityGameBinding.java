/*
 * Declares the game activity layout's navigation host field and an inflate overload that takes a
 * parent and an attach flag, building the concrete binding with DataBindingUtil's default
 * component so that the subclass can find the host view by id.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landara.tellme.R;

/**
 * Base binding for R.layout.activity_game, which holds only the navigation host.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostContainer;

  public ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
