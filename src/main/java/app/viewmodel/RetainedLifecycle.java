package app.viewmodel;

/**
 * Lifecycle of a retained component or of a view model, cleared together with it.
 */
public final class RetainedLifecycle {

  public void dispatchOnCleared() {
    // Nothing registers a listener on this lifecycle, so there is no one to tell.
  }
}
