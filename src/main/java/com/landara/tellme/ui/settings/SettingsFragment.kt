/*
 * Builds the settings screen's language spinner and closes the screen on view-model events. The
 * spinner lists English, Spanish and Turkish at indices 0, 1 and 2. Its starting index comes from
 * matching the current language code against the three string-resource codes. Selections are
 * handed to LanguageSelectionCallback with the three codes. Events from settingsEvent are routed
 * to onSettingsViewEvent, and a CloseEvent there navigates back.
 */
package com.landara.tellme.ui.settings

import android.widget.ArrayAdapter
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentSettingsBinding
import app.settings.BaseSettingsFragment
import app.settings.LanguageSelectionCallback
import app.settings.SettingsEventObserver
import app.widget.OnItemSelectedListener
import app.navigation.NavigationUtils
import navigation.CloseEvent

class SettingsFragment : BaseSettingsFragment<SettingsViewModel, FragmentSettingsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings
    override fun getViewModelClass(): Class<*> = SettingsViewModel::class.java

    override fun initContent() {
        // This order fixes the spinner indices used by the setSelection calls below, so reordering
        // it means changing that mapping too.
        val languages = arrayListOf(
            getString(R.string.english), getString(R.string.spanish), getString(R.string.turkish)
        )
        val turkishLanguageCode = getString(R.string.turkish_language_code)
        val englishLanguageCode = getString(R.string.english_language_code)
        val spanishLanguageCode = getString(R.string.spanish_language_code)

        val spinnerAdapter = ArrayAdapter(
            viewBinding.languageSpinner.context,
            android.R.layout.simple_spinner_item,
            languages,
        )

        spinnerAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        viewBinding.languageSpinner.adapter = spinnerAdapter
        val currentLanguage = UiUtils.languageCode(requireContext())
        // Any code that matches none of the three falls back to index 0, English. Passing false
        // sets the selection without animation.
        if (currentLanguage == englishLanguageCode) {
            viewBinding.languageSpinner.setSelection(0, false)
        } else if (currentLanguage == spanishLanguageCode) {
            viewBinding.languageSpinner.setSelection(1, false)
        } else if (currentLanguage == turkishLanguageCode) {
            viewBinding.languageSpinner.setSelection(2, false)
        } else {
            viewBinding.languageSpinner.setSelection(0, false)
        }

        // The listener is attached only after the starting selection is set.
        viewBinding.languageSpinner.onItemSelectedListener = OnItemSelectedListener(
            viewBinding.languageSpinner,
            LanguageSelectionCallback(this, turkishLanguageCode, englishLanguageCode, spanishLanguageCode)
        )

        // The observer is given the method name onSettingsViewEvent and its JVM signature, and its
        // invoke is passed as the callback, so each settings event reaches that method.
        UiUtils.observeEvent(
            this,
            viewModel.settingsEvent,
            SettingsEventObserver(
                1,
                this,
                SettingsFragment::class.java,
                "onSettingsViewEvent",
                "onSettingsViewEvent(Lcom/landara/tellme/ui/settings/SettingsViewEvent;)V",
                0
            )::invoke
        )
    }

    /**
     * Only CloseEvent is handled, by navigating back, and any other event does nothing.
     */
    fun onSettingsViewEvent(event: SettingsViewEvent) {
        when (event) {
            is CloseEvent -> NavigationUtils.navigateBack(this)
        }
    }
}
