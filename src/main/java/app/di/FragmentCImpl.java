/*
 * Fragment-level component object: one instance satisfies every screen's injector interface and
 * the fragment entry point at once, so a fragment can cast its component to its own injector type,
 * as the counter fragment does. It keeps its singleton and activity components so requests can be
 * handed on to them.
 */
package app.di;

import about.AboutFragmentInjector;

import app.viewmodel.FragmentEntryPoint;

import card.CardFragmentInjector;

import categories.CategoryFragmentInjector;

import counter.CounterFragmentInjector;

import common.CompositeFactory;

import details.CategoryDetailFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import result.ResultFragmentInjector;

import scores.ScoresFragmentInjector;

import settings.SettingsFragmentInjector;

/**
 * Holds no providers of its own, only references to the singleton and activity components it was
 * created with.
 */
public final class FragmentCImpl implements AboutFragmentInjector,
    CardFragmentInjector,
    CategoryFragmentInjector,
    CategoryDetailFragmentInjector,
    CounterFragmentInjector,
    ResultFragmentInjector,
    ScoresFragmentInjector,
    SettingsFragmentInjector,
    FragmentEntryPoint,
    GeneratedComponent {

  public final ActivityComponentImpl activityImpl;

  public final SingletonCImpl singletonImpl;

  public FragmentCImpl(SingletonCImpl singletonImpl, ActivityComponentImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public CompositeFactory getHiltInternalFactoryFactory() {
    // The view model factory comes from the activity component on every call; none is held here.
    return activityImpl.createViewModelFactory();
  }
}
