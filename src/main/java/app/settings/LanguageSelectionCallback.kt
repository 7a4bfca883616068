/*
 * Turns a spinner position into a language change for the settings screen.
 */
package app.settings

import app.ui.UiUtils
import com.landara.tellme.ui.settings.SettingsFragment
import java.util.Locale

/**
 * Spinner position 0 English, 1 Spanish, 2 Turkish. Choosing a language other than the current one
 * makes it the default locale and recreates the activity.
 */
class LanguageSelectionCallback(
    val fragment: SettingsFragment,
    val turkishLanguageCode: String,
    val englishLanguageCode: String,
    val spanishLanguageCode: String
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Any position other than 0 or 1, a negative one included, falls to the else branch and
        // picks Turkish.
        val languageCode = when (position) {
            0 -> englishLanguageCode
            1 -> spanishLanguageCode
            else -> turkishLanguageCode
        }
        // UiUtils.languageCode reads Locale.getDefault(), so a spinner reporting the language
        // already in force causes no recreate.
        if (languageCode != UiUtils.languageCode(fragment.requireContext())) {
            Locale.setDefault(Locale(languageCode))
            fragment.requireActivity().recreate()
        }
    }
}
