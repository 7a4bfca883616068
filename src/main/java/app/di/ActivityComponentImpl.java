/*
 * Activity-level dependency container built from a singleton container and an activity-retained
 * container. It fills fields of the game and splash activities from the singleton's cached
 * providers and hands out fragment containers tied to itself. It also packs the ten view model
 * class names, plus a builder that carries both parent containers, into a view model factory.
 */
package app.di;

import app.viewmodel.ActivityEntryPoint;

import builders.ViewModelBuilderImpl;

import com.google.common.collect.ImmutableSet;

import com.landara.tellme.ui.game.GameActivity;
import com.landara.tellme.ui.splash.SplashActivity;

import common.CompositeFactory;

import control.SplashControl;

import data.FirebaseRemoteConfigManager;

import game.GameActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

import managers.FragmentBuilderEntryPoint;

import splash.SplashActivityInjector;

public final class ActivityComponentImpl implements GameActivityInjector, SplashActivityInjector, ActivityEntryPoint,
    FragmentBuilderEntryPoint, GeneratedComponent {

  public final ActivityComponentImpl activityImpl = this;

  public final ActivityRetainedCImpl activityRetainedImpl;

  public final SingletonCImpl singletonImpl;

  /**
   * Every provider read below comes from singletonImpl, so all activities built from the same
   * singleton container get the same cached instances.
   */
  public ActivityComponentImpl(SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /**
   * ImmutableSet.of takes the first six names as separate arguments and the last four through its
   * varargs array, giving a set of ten names. Each call creates its own ViewModelBuilderImpl, so
   * builders are not shared between factories made here.
   */
  public final CompositeFactory createViewModelFactory() {
    // Fully qualified class names, compared as strings. Keep them in step with the provider keys
    // in ColorResource.create whenever a view model class is renamed or moved.
    ImmutableSet viewModelNames = ImmutableSet.of("com.landara.tellme.ui.about.AboutViewModel", "com.landara.tellme.ui.card.CardViewModel",
        "com.landara.tellme.ui.categories.details.CategoryDetailViewModel",
        "com.landara.tellme.ui.categories.CategoryViewModel", "com.landara.tellme.ui.counter.CounterViewModel",
        "com.landara.tellme.ui.game.GameViewModel",
        new String[]{"com.landara.tellme.ui.result.ResultViewModel",
        "com.landara.tellme.ui.result.scores.ScoresViewModel", "com.landara.tellme.ui.settings.SettingsViewModel",
        "com.landara.tellme.ui.splash.SplashViewModel"});
    // ColorResource.create reads these two fields to build the view model component, so both must be
    // set before the factory is used.
    ViewModelBuilderImpl builder = new ViewModelBuilderImpl();
    builder.singletonComponent = singletonImpl;
    builder.retainedComponent = activityRetainedImpl;
    return new CompositeFactory(viewModelNames, builder, 0);
  }

  @Override
  public CompositeFactory getHiltInternalFactoryFactory() {
    // Nothing is cached, so each request yields a new CompositeFactory with a new builder.
    return createViewModelFactory();
  }

  @Override
  public FragmentCImpl fragmentComponent() {
    // A new fragment container on each call, linked to this activity container and the shared
    // singleton container.
    return new FragmentCImpl(singletonImpl, this);
  }

  @Override
  public void injectGameActivity(GameActivity activity) {
    // The cast holds only while remoteConfigManagerProvider is id 0 in SwitchingProvider. Because
    // that provider is DoubleCheck-wrapped, every game activity receives the same
    // FirebaseRemoteConfigManager.
    activity.firebaseConfigManager = (FirebaseRemoteConfigManager) singletonImpl.remoteConfigManagerProvider.get();
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
    // Same pattern with id 1: all splash activities share one SplashControl built from the
    // application context.
    activity.splashControl = (SplashControl) singletonImpl.splashControlProvider.get();
  }
}
