/*
 * Application-wide container that holds the context module and five lazily built, cached
 * providers. Each provider is a SwitchingProvider given this container and a numeric id, wrapped
 * so that the first get builds the object and every later get returns that same object. Other
 * containers reach these shared objects through the public provider fields.
 */
package app.di;

import base.ApplicationInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import java.util.Collections;
import java.util.Set;

import managers.RetainedBuilderEntryPoint;

import modules.ContextModule;

public final class SingletonCImpl implements ApplicationComponent, FragmentGetContextFixEntryPoint,
    ApplicationInjector, RetainedBuilderEntryPoint, GeneratedComponent {

  public final SingletonCImpl singletonSelf = this;

  public final ContextModule applicationModule;

  public final Provider remoteConfigManagerProvider;

  public final Provider splashControlProvider;

  public final Provider preferenceManagerProvider;

  public final Provider analyticsManagerProvider;

  public final Provider firebaseManagerProvider;

  /**
   * Nothing is built here: SwitchingProvider reads applicationModule only when get runs, so the
   * module must carry its context by the time the first context-based object is requested.
   */
  public SingletonCImpl(ContextModule applicationModule) {
    this.applicationModule = applicationModule;
    // Each id must match its case in SwitchingProvider.get: 0 remote config, 1 SplashControl,
    // 2 preferences, 3 analytics, 4 Firebase manager. Unlike the view model providers, all are
    // wrapped with DoubleCheck.provider.
    this.remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
    this.splashControlProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
    this.preferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
    this.firebaseManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set on every call, so this container adds no value for that flag.
    return Collections.emptySet();
  }
}
