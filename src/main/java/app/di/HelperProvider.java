package app.di;

import app.viewmodel.RetainedLifecycle;

import inject.ValueProvider;

/**
 * Returns a new RetainedLifecycle on every call. ActivityRetainedCImpl wraps it with
 * CachingProviders.cached.
 */
public final class HelperProvider implements ValueProvider {

  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
