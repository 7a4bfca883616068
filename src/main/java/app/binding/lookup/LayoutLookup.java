/*
 * Static map from the layout tag key "layout/activity_nxl_base_0" to that layout's resource id.
 */
package app.binding.lookup;

import com.landara.tellme.R;

import java.util.HashMap;

public abstract class LayoutLookup {
  public static final HashMap LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(1);

  static  {
    LAYOUT_ID_LOOKUP.put("layout/activity_nxl_base_0", com.landara.tellme.R.layout.activity_nxl_base);
  }
}
