/*
 * Binds the settings screen layout to named view fields and a SettingsViewModel. Each static
 * inflate overload and each bind overload ends in ViewDataBinding machinery keyed on
 * R.layout.fragment_settings. That machinery builds a concrete subclass and hands the found views
 * to the constructor, so every public view field is set once and is final afterwards. The view
 * model lives in mViewModel. A concrete subclass supplies setViewModel, and getViewModel only
 * reads the stored value.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;
import com.landara.tellme.ui.settings.SettingsViewModel;

/**
 * Abstract so a concrete subclass can supply setViewModel and the code that applies the model to
 * the views; callers work with this type.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RelativeLayout countDownSectOn;

  @NonNull
  public final SwitchCompat countDownSwitch;

  @NonNull
  public final RelativeLayout languageSection;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final RelativeLayout musicSection;

  @NonNull
  public final SwitchCompat musicSwitch;

  @NonNull
  public final ConstraintLayout settingsConstraintLayout;

  @NonNull
  public final RelativeLayout soundEffectsSectOn;

  @NonNull
  public final SwitchCompat soundsSwitch;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final RelativeLayout vibrationSection;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  /**
   * Marked bindable so property-change notifications can refer to it; it stays null until a model
   * is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The view arguments must arrive in this order from the subclass that maps them out of the
   * layout; _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, RelativeLayout countDownSectOn, SwitchCompat countDownSwitch,
      RelativeLayout languageSection, AppCompatSpinner languageSpinner, RelativeLayout musicSection,
      SwitchCompat musicSwitch, ConstraintLayout settingsConstraintLayout,
      RelativeLayout soundEffectsSectOn, SwitchCompat soundsSwitch, ConstraintLayout topSection,
      RelativeLayout vibrationSection, SwitchCompat vibrationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.countDownSectOn = countDownSectOn;
    this.countDownSwitch = countDownSwitch;
    this.languageSection = languageSection;
    this.languageSpinner = languageSpinner;
    this.musicSection = musicSection;
    this.musicSwitch = musicSwitch;
    this.settingsConstraintLayout = settingsConstraintLayout;
    this.soundEffectsSectOn = soundEffectsSectOn;
    this.soundsSwitch = soundsSwitch;
    this.topSection = topSection;
    this.vibrationSection = vibrationSection;
    this.vibrationSwitch = vibrationSwitch;
  }

  /**
   * Abstract; how a new or null model reaches the switches and spinner is decided by the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns the last stored model, so it is null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings and returns the binding that belongs to its root
    // view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the single-argument overload.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind picks the binding class registered for this layout id.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
