/*
 * A plain holder with no logic: each field starts null and is written directly from outside, and
 * nothing here checks that all four were set.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import factories.ViewModelComponentBuilder;

/**
 * Holds what a view model component is built from: the singleton and retained components (set by
 * ActivityComponentImpl) and the saved state handle and lifecycle of the view model being built
 * (set by ColorResource).
 */
public final class ViewModelBuilderImpl implements ViewModelComponentBuilder {

  public Object singletonComponent;

  public Object retainedComponent;

  public SavedStateHandle savedStateHandle;

  public RetainedLifecycleImpl lifecycle;
}
