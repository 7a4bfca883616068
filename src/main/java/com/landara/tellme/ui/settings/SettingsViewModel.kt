package com.landara.tellme.ui.settings

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.preferences.PreferenceManager

class SettingsViewModel(val preferenceManager: PreferenceManager) : BaseViewModel() {

    val settingsEvent = MutableLiveData<Any>()

    val musicEnabled = MutableLiveData<Boolean>()
    val soundEffectEnabled = MutableLiveData<Boolean>()
    val vibrationEnabled = MutableLiveData<Boolean>()
    val countDownEnabled = MutableLiveData<Boolean>()

    /**
     * Each toggle defaults to true when its preference has never been written, so on a fresh
     * install all four start enabled.
     */
    init {
        preferenceManager.sharedPreferences.apply {
            musicEnabled.value = getBoolean("musicPreference", true)
            soundEffectEnabled.value = getBoolean("soundEffectPreference", true)
            vibrationEnabled.value = getBoolean("vibrationPreference", true)
            countDownEnabled.value = getBoolean("countDownPreference", true)
        }
    }
}
