/*
 * extras is a mutable public field and stays null until something assigns it.
 */
package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras the retained component's view model was made with.
 */
public final class SavedStateHolder {

  public CreationExtras extras;
}
