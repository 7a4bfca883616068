/*
 * Static table from the integer ids 0 to 2 to three binding variable names, filled once when the
 * class loads.
 */
package app.di;

import android.util.SparseArray;

public abstract class DataBindingKeys {
  public static final SparseArray bindingKeys;

  static {
    bindingKeys = new SparseArray<String>(3);
    bindingKeys.put(0, "_all");
    bindingKeys.put(1, "item");
    bindingKeys.put(2, "viewModel");
  }
}
