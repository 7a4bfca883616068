/*
 * Reads the counter screen's navigation arguments once from SavedStateHandle. Each has a fallback:
 * 30 seconds, round 1 of 1, no earlier results, and an empty id and name.
 */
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
    @JvmField val durationMillis: Long = savedStateHandle["selectedDuration"] ?: 30_000L
    @JvmField val selectedRound: Int = savedStateHandle["selectedRound"] ?: 1
    @JvmField val currentRound: Int = savedStateHandle["currentRound"] ?: 1
    @JvmField val roundResults: Array<RoundResultModel> = savedStateHandle["roundResults"] ?: emptyArray()
    @JvmField val categoryId: String = savedStateHandle["id"] ?: ""
    @JvmField val categoryName: String = savedStateHandle["categoryName"] ?: ""
}
