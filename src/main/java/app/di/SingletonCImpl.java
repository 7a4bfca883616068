package app.di;

import base.ApplicationInjector;

import generated.ComponentMarker;

import inject.CachingProviders;
import inject.ValueProvider;

import managers.RetainedBuilderEntryPoint;

import modules.ContextModule;

public final class SingletonCImpl implements ApplicationComponent,
    ApplicationInjector, RetainedBuilderEntryPoint, ComponentMarker {

  public final SingletonCImpl singletonSelf = this;

  public final ContextModule applicationModule;

  public final ValueProvider cacheProvider;

  public final ValueProvider contextProvider;

  public final ValueProvider storageProvider;

  public final ValueProvider repositoryProvider;

  public final ValueProvider firebaseManagerProvider;

  public SingletonCImpl(ContextModule applicationModule) {
    this.applicationModule = applicationModule;
    // Each id must match its case in SwitchingProvider.get: 0 cache, 1 SplashControl, 2 storage
    // service, 3 game repository, 4 Firebase manager. Unlike the view model providers, all are
    // wrapped with CachingProviders.cached.
    this.cacheProvider = CachingProviders.cached(new SwitchingProvider(this, 0));
    this.contextProvider = CachingProviders.cached(new SwitchingProvider(this, 1));
    this.storageProvider = CachingProviders.cached(new SwitchingProvider(this, 2));
    this.repositoryProvider = CachingProviders.cached(new SwitchingProvider(this, 3));
    this.firebaseManagerProvider = CachingProviders.cached(new SwitchingProvider(this, 4));
  }
}
