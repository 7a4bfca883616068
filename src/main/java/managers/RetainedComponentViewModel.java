/*
 * Ties the retained component's lifetime to a ViewModel: the store keeps it while the activity is
 * recreated, and when the store clears it, onCleared passes the clear on to the component's
 * retained lifecycle so that its listeners run.
 */
package managers;

import androidx.lifecycle.ViewModel;

import app.di.ActivityRetainedCImpl;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Keeps an activity's retained component across configuration changes.
 */
public final class RetainedComponentViewModel extends ViewModel {

  public final ActivityRetainedCImpl component;

  public final SavedStateHolder savedStateHolder;

  public RetainedComponentViewModel(ActivityRetainedCImpl component,
      SavedStateHolder savedStateHolder) {
    this.component = component;
    this.savedStateHolder = savedStateHolder;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    ((RetainedLifecycleImpl) component.retainedLifecycleProvider.get()).dispatchOnCleared();
  }
}
