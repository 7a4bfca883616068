package com.landara.tellme.ui.counter

import androidx.lifecycle.SavedStateHandle
import app.ui.BaseViewModel
import com.landara.tellme.data.model.result.RoundResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CounterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Each argument has a fallback, so a missing key never throws: 30 seconds, round 1, no
     * results, and an empty id and name.
     */
    val durationMillis: Long = savedStateHandle["selectedDuration"] ?: 30_000L
    val selectedRound: Int = savedStateHandle["selectedRound"] ?: 1
    val currentRound: Int = savedStateHandle["currentRound"] ?: 1
    val roundResults: Array<RoundResultModel> = savedStateHandle["roundResults"] ?: emptyArray()
    val categoryId: String = savedStateHandle["id"] ?: ""
    val categoryName: String = savedStateHandle["categoryName"] ?: ""
}
