/*
 * Holds the game arguments passed to the about screen, with defaults of 30000 ms, round 1 and
 * empty category strings when a key is missing, plus the page list that the fragment fills.
 */
package com.landara.tellme.ui.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.about.AboutViewEvent
import app.ui.BaseViewModel
import com.landara.tellme.data.model.about.AboutModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.UiEvent
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    @JvmField val events = MutableLiveData<UiEvent<AboutViewEvent>>()
    /**
     * This is the same LiveData object as events under a second name, not a copy.
     */
    @JvmField val navigationEvent = events

    val durationMillis = savedStateHandle.get<Long>("selectedDuration") ?: 30000L
    val selectedRound = savedStateHandle.get<Int>("selectedRound") ?: 1
    val currentRound = savedStateHandle.get<Int>("currentRound") ?: 1
    val categoryId = savedStateHandle.get<String>("id") ?: ""
    val categoryName = savedStateHandle.get<String>("categoryName") ?: ""

    val pages = ArrayList<AboutModel>()
}
