/*
 * Stores the context passed to its constructor in a final field; no conversion to the application
 * context happens here.
 */
package modules;

import android.content.Context;

/**
 * Holds the application context that SwitchingProvider and ViewModelSwitchingProvider hand out.
 */
public final class ContextModule {

  public final Context applicationContext;

  public ContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
