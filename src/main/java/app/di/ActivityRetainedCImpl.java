package app.di;

import components.RetainedComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import managers.ActivityBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;

public final class ActivityRetainedCImpl implements RetainedComponent, ActivityBuilderEntryPoint,
    RetainedLifecycleEntryPoint, GeneratedComponent {

  public final ActivityRetainedCImpl activityRetainedSelf = this;

  public final SingletonCImpl singletonImpl;

  public final Provider helperProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    // HelperProvider makes a new object on each call, so any sharing within this component comes
    // from the cached wrapper.
    this.helperProvider = DoubleCheck.provider(new HelperProvider());
  }

  @Override
  public ActivityComponentImpl activityComponent() {
    return new ActivityComponentImpl(singletonImpl, this);
  }
}
