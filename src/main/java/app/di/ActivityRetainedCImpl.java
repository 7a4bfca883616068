/*
 * Middle layer between the singleton container and per-activity containers. Each activityComponent
 * call makes a new ActivityComponentImpl tied to this container and the shared singleton
 * container. A retained lifecycle object is created lazily and cached for as long as this
 * container lives.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import managers.ActivityBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityBuilderEntryPoint,
    RetainedLifecycleEntryPoint, GeneratedComponent {

  public final ActivityRetainedCImpl activityRetainedSelf = this;

  public final SingletonCImpl singletonImpl;

  public final Provider retainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    // RetainedLifecycleProvider makes a new object on each call, so any sharing within this component comes
    // from the cached wrapper.
    this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentImpl activityComponent() {
    // No caching here, so each call yields a distinct activity container.
    return new ActivityComponentImpl(singletonImpl, this);
  }
}
