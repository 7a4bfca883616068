/*
 * Per-view-model dependency component, created with the singleton graph and the SavedStateHandle
 * of the view model being built. It owns ten switching providers, one per view model, each given
 * this instance so the view model it builds can use the handle and the helpers here.
 * createRepositoryFactory assembles the repository factory from the singleton's database manager
 * and the IO dispatcher.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.ViewModelFactoriesEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import common.CompositeFactory;

import kotlinx.coroutines.Dispatchers;

import data.FirebaseDatabaseManager;

import dagger.hilt.internal.GeneratedComponent;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A new instance is made for each ColorResource.create call. It holds the savedStateHandle for the view
 * model being built, and the providers below read it from here.
 */
public final class ViewModelComponentImpl implements ViewModelFactoriesEntryPoint, GeneratedComponent {

  /**
   * Kept so createRepositoryFactory can reach the singleton-scoped database manager provider.
   */
  public final SingletonCImpl singletonImpl;

  public final SavedStateHandle savedStateHandle;

  public final ViewModelSwitchingProvider aboutViewModelProvider;

  public final ViewModelSwitchingProvider cardViewModelProvider;

  public final ViewModelSwitchingProvider categoryDetailViewModelProvider;

  public final ViewModelSwitchingProvider categoryViewModelProvider;

  public final ViewModelSwitchingProvider counterViewModelProvider;

  public final ViewModelSwitchingProvider gameViewModelProvider;

  public final ViewModelSwitchingProvider resultViewModelProvider;

  public final ViewModelSwitchingProvider scoresViewModelProvider;

  public final ViewModelSwitchingProvider settingsViewModelProvider;

  public final ViewModelSwitchingProvider splashViewModelProvider;

  public ViewModelComponentImpl(SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    this.singletonImpl = singletonImpl;
    this.savedStateHandle = savedStateHandleParam;
    // The ids select cases in ViewModelSwitchingProvider.get. These providers are not cached, so
    // each get() builds a new view model.
    this.aboutViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 0);
    this.cardViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 1);
    this.categoryDetailViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 2);
    this.categoryViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 3);
    this.counterViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 4);
    this.gameViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 5);
    this.resultViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 6);
    this.scoresViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 7);
    this.settingsViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 8);
    this.splashViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 9);
  }

  /**
   * Returns a new factory on each call. The FirebaseDatabaseManager inside comes from the
   * singleton's cached provider.
   */
  public final CompositeFactory createRepositoryFactory() {
    FirebaseDatabaseManager databaseManager = (FirebaseDatabaseManager) singletonImpl.firebaseManagerProvider.get();
    // Throws, naming the parameter, if the manager is null, before any factory is made.
    Intrinsics.checkNotNullParameter(databaseManager, "firebaseDatabaseManager");
    // The factory's fields are filled in after construction, and it is returned only once both the
    // manager and the dispatcher are set.
    CompositeFactory factory = new CompositeFactory();
    factory.databaseManager = databaseManager;
    // Dispatchers.getIO() is checked like any @Provides result, so a null would fail creation here
    // rather than later inside a repository.
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    if (dispatcher == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    factory.dispatcher = dispatcher;
    return factory;
  }
}
