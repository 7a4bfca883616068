/*
 * Static map from the data-binding id BR._all to its name.
 */
package app.binding.lookup;

import android.util.SparseArray;

public abstract class IdLookup {
  public static final SparseArray INTERNAL_ID_LOOKUP = new SparseArray(1);

  static  {
    INTERNAL_ID_LOOKUP.put(com.landara.tellme.BR._all, "_all");
  }
}
