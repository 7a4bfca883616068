/*
 * Opens the private SharedPreferences file named "preferences" once and exposes that one instance
 * under three property names, so a write made through any of the names is seen through all of
 * them.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings: musicPreference, soundEffectPreference, vibrationPreference,
 * countDownPreference and firstGame, all Booleans that default to true.
 */
class PreferenceManager(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    val preferences = prefs
    val sharedPreferences = prefs
}
