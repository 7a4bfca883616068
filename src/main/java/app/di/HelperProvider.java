package app.di;

import app.viewmodel.RetainedLifecycle;

import javax.inject.Provider;

/**
 * Returns a new RetainedLifecycle on every call. ActivityRetainedCImpl wraps it with
 * DoubleCheck.provider.
 */
public final class HelperProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
