/*
 * Provider whose get builds a fresh retained-lifecycle object each time; a caller that needs one
 * shared instance has to cache it.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every call. ActivityRetainedCImpl wraps it with
 * DoubleCheck.provider.
 */
public final class RetainedLifecycleProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
