/*
 * Supplies GameActivity with the injected PreferenceManager, which it uses to read the music
 * preference.
 */
package com.landara.tellme.ui.game

import storage.PreferenceManager
import app.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GameViewModel @Inject constructor(
    val preferenceManager: PreferenceManager,
) : BaseViewModel(){

}
