package app.di;

import components.RetainedComponent;

import generated.ComponentMarker;

import inject.CachingProviders;
import inject.ValueProvider;

import managers.ActivityBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;

public final class ActivityRetainedCImpl implements RetainedComponent, ActivityBuilderEntryPoint,
    RetainedLifecycleEntryPoint, ComponentMarker {

  public final ActivityRetainedCImpl activityRetainedSelf = this;

  public final SingletonCImpl singletonImpl;

  public final ValueProvider helperProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    // HelperProvider makes a new object on each call, so any sharing within this component comes
    // from the cached wrapper.
    this.helperProvider = CachingProviders.cached(new HelperProvider());
  }
}
