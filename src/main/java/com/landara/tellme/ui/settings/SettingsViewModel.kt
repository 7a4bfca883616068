/*
 * Holds the settings screen's state. Four toggles are read once, at construction, from the
 * preference manager's SharedPreferences, and each is true when its key is absent. The alias
 * properties hold the same objects as the fields they copy: closeEvent is settingsEvent, and
 * musicPref, soundPref, vibrationPref and countDownPref are the four toggle LiveData. A value
 * posted through either name is therefore seen by observers of both.
 */
package com.landara.tellme.ui.settings

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import storage.PreferenceManager

class SettingsViewModel(val preferenceManager: PreferenceManager) : BaseViewModel() {

    val settingsEvent = MutableLiveData<Any>()
    val closeEvent = settingsEvent
    val preferences = preferenceManager

    val musicEnabled = MutableLiveData<Boolean>()
    val soundEffectEnabled = MutableLiveData<Boolean>()
    val vibrationEnabled = MutableLiveData<Boolean>()
    val countDownEnabled = MutableLiveData<Boolean>()
    val musicPref = musicEnabled
    val soundPref = soundEffectEnabled
    val vibrationPref = vibrationEnabled
    val countDownPref = countDownEnabled

    init {
        // These are read only here, so a preference changed elsewhere later is not reflected until
        // a new view model is created.
        preferenceManager.sharedPreferences.apply {
            musicEnabled.value = getBoolean("musicPreference", true)
            soundEffectEnabled.value = getBoolean("soundEffectPreference", true)
            vibrationEnabled.value = getBoolean("vibrationPreference", true)
            countDownEnabled.value = getBoolean("countDownPreference", true)
        }
    }
}
