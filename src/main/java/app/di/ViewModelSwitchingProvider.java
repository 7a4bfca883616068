/*
 * Makes view models on request for a view model container, one id per view model class. get
 * switches on the id and gathers the constructor arguments: the container's saved state handle,
 * the singleton container's cached providers and the application context. The category cases also
 * ask the container for repository factories. The ten ids line up with the ten class names listed
 * in ActivityComponentImpl and mapped in ColorResource.create.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.landara.tellme.ui.about.AboutViewModel;
import com.landara.tellme.ui.card.CardViewModel;
import com.landara.tellme.ui.categories.CategoryViewModel;
import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;
import com.landara.tellme.ui.counter.CounterViewModel;
import com.landara.tellme.ui.game.GameViewModel;
import com.landara.tellme.ui.result.ResultViewModel;
import com.landara.tellme.ui.result.scores.ScoresViewModel;
import com.landara.tellme.ui.settings.SettingsViewModel;
import com.landara.tellme.ui.splash.SplashViewModel;

import common.CompositeFactory;

import data.FirebaseAnalyticsManager;
import data.FirebaseRemoteConfigManager;

import javax.inject.Provider;

import repository.CategoriesRepository;

import storage.PreferenceManager;

/**
 * Ids 0-9 follow the order ViewModelComponentImpl assigns, as the trailing comments show. Each call
 * builds a new view model; only the values read from SingletonCImpl's providers come from those
 * shared providers.
 */
public final class ViewModelSwitchingProvider implements Provider {

  /**
   * Fixed for the provider's lifetime; it alone decides which branch get takes.
   */
  public final int switchingProviderId;

  public final SingletonCImpl singletonImpl;

  /**
   * ColorResource.create builds a new container for every view model request, so the handle read
   * from here belongs to that request.
   */
  public final ViewModelComponentImpl viewModelImpl;

  public ViewModelSwitchingProvider(SingletonCImpl singletonImpl,
      ViewModelComponentImpl viewModelImpl, int switchingProviderId) {
    this.singletonImpl = singletonImpl;
    this.viewModelImpl = viewModelImpl;
    this.switchingProviderId = switchingProviderId;
  }

  @Override
  public final Object get()
  {
    switch (switchingProviderId) {
      case 0: { // com.landara.tellme.ui.about.AboutViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        return new AboutViewModel(savedStateHandle);
      }

      case 1: { // com.landara.tellme.ui.card.CardViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        Context context = singletonImpl.applicationModule.applicationContext;
        // Checked on every call, because the module's context is read fresh each time.
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new CardViewModel(savedStateHandle, context);
      }

      case 2: { // com.landara.tellme.ui.categories.details.CategoryDetailViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        // These casts rely on the SingletonCImpl wiring (preferences are id 2, remote config 0, analytics 3).
        // Changing those ids surfaces here as ClassCastException.
        PreferenceManager preferenceManager = (PreferenceManager) singletonImpl.preferenceManagerProvider.get();
        // Asks the view model container for a repository factory on each call. The repository
        // receives that factory together with the integer 2, passed on unchanged.
        CompositeFactory repositoryFactory = viewModelImpl.createRepositoryFactory();
        CategoriesRepository categoriesRepository = new CategoriesRepository(repositoryFactory, 2);
        FirebaseRemoteConfigManager remoteConfigManager = (FirebaseRemoteConfigManager) singletonImpl.remoteConfigManagerProvider.get();
        FirebaseAnalyticsManager analyticsManager = (FirebaseAnalyticsManager) singletonImpl.analyticsManagerProvider.get();
        return new CategoryDetailViewModel(savedStateHandle, preferenceManager, categoriesRepository, remoteConfigManager, analyticsManager);
      }

      case 3: { // com.landara.tellme.ui.categories.CategoryViewModel
        PreferenceManager preferenceManager = (PreferenceManager) singletonImpl.preferenceManagerProvider.get();
        // Two separate factory requests and two repositories that differ only in the integer
        // passed (0 and 1). The view model receives both, along with the shared preferences.
        CompositeFactory repositoryFactory = viewModelImpl.createRepositoryFactory();
        CategoriesRepository categoriesRepository = new CategoriesRepository(repositoryFactory, 0);
        CompositeFactory pagingFactory = viewModelImpl.createRepositoryFactory();
        CategoriesRepository pagingRepository = new CategoriesRepository(pagingFactory, 1);
        return new CategoryViewModel(preferenceManager, categoriesRepository, pagingRepository);
      }

      case 4: { // com.landara.tellme.ui.counter.CounterViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        return new CounterViewModel(savedStateHandle);
      }

      case 5: { // com.landara.tellme.ui.game.GameViewModel
        // The preferences come from the cached singleton provider, so GameViewModel,
        // SettingsViewModel and both category view models work on the same PreferenceManager.
        PreferenceManager preferenceManager = (PreferenceManager) singletonImpl.preferenceManagerProvider.get();
        return new GameViewModel(preferenceManager);
      }

      case 6: { // com.landara.tellme.ui.result.ResultViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        // ResultViewModel and ScoresViewModel receive the same cached analytics manager alongside
        // their own request's saved state handle.
        FirebaseAnalyticsManager analyticsManager = (FirebaseAnalyticsManager) singletonImpl.analyticsManagerProvider.get();
        return new ResultViewModel(savedStateHandle, analyticsManager);
      }

      case 7: { // com.landara.tellme.ui.result.scores.ScoresViewModel
        SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
        FirebaseAnalyticsManager analyticsManager = (FirebaseAnalyticsManager) singletonImpl.analyticsManagerProvider.get();
        return new ScoresViewModel(savedStateHandle, analyticsManager);
      }

      case 8: { // com.landara.tellme.ui.settings.SettingsViewModel
        PreferenceManager preferenceManager = (PreferenceManager) singletonImpl.preferenceManagerProvider.get();
        return new SettingsViewModel(preferenceManager);
      }

      case 9: // com.landara.tellme.ui.splash.SplashViewModel
      // The only case with no dependencies.
      return new SplashViewModel();

      // Reached only when the provider was built with an id that no case handles.
      default: throw new AssertionError(switchingProviderId);
    }
  }
}
