/*
 * Static lookup from layout tag strings to layout resource ids, filled once when the class loads.
 * Each key is "layout/" plus the layout name plus a "_0" suffix, and the fifteen entries match the
 * initial capacity given to the HashMap.
 */
package app.di;

import com.landara.tellme.R;

import java.util.HashMap;

public abstract class DataBindingLayouts {
  public static final HashMap<String, Integer> layoutKeys;

  static {
    // A tag that is not listed here gets null from the map, so a new layout needs an entry here
    // before it can be found.
    layoutKeys = new HashMap<String, Integer>(15);
    layoutKeys.put("layout/activity_base_0", R.layout.activity_base);
    layoutKeys.put("layout/activity_game_0", R.layout.activity_game);
    layoutKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    layoutKeys.put("layout/fragment_about_0", R.layout.fragment_about);
    layoutKeys.put("layout/fragment_card_0", R.layout.fragment_card);
    layoutKeys.put("layout/fragment_category_0", R.layout.fragment_category);
    layoutKeys.put("layout/fragment_category_detail_0", R.layout.fragment_category_detail);
    layoutKeys.put("layout/fragment_counter_0", R.layout.fragment_counter);
    layoutKeys.put("layout/fragment_result_0", R.layout.fragment_result);
    layoutKeys.put("layout/fragment_scores_0", R.layout.fragment_scores);
    layoutKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
    layoutKeys.put("layout/item_category_0", R.layout.item_category);
    layoutKeys.put("layout/item_results_0", R.layout.item_results);
    layoutKeys.put("layout/item_round_result_0", R.layout.item_round_result);
    layoutKeys.put("layout/popup_return_home_0", R.layout.popup_return_home);
  }
}
