/*
 * Turns navigation arguments from SavedStateHandle into LiveData for the result screen and logs
 * analytics once, at construction. A missing key falls back to 0, an empty array or an empty
 * string, so a screen opened without arguments still builds. Every construction logs round_end. It
 * also logs game_end when the current round has reached the selected round count. For example,
 * current round 3 with selected round 3 logs both events, and current round 2 with selected round
 * 3 logs only round_end.
 */
package com.landara.tellme.ui.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.data.model.result.RoundResultModel
import app.ui.BaseViewModel
import data.FirebaseAnalyticsManager as AnalyticsManager
import androidx.core.os.bundleOf

class ResultViewModel(
    savedStateHandle: SavedStateHandle,
    val firebaseAnalyticsManager: AnalyticsManager
) : BaseViewModel() {

    @JvmField val navigationLiveData = MutableLiveData<Any>()
    @JvmField val currentRoundLiveData = MutableLiveData<Int>()
    @JvmField val selectedRoundLiveData = MutableLiveData<Int>()
    @JvmField val correctCountLiveData = MutableLiveData<String>()
    @JvmField val wrongCountLiveData = MutableLiveData<String>()
    val resultWordsLiveData = MutableLiveData<List<ResultModel>>()

    val selectedDuration: Long = savedStateHandle.get<Long>("selectedDuration") ?: 0L
    /**
     * This is a var, so callers can replace the array after construction. With no roundResults
     * argument, it starts as an empty array.
     */
    @JvmField var roundResults: Array<RoundResultModel> =
        savedStateHandle.get<Array<RoundResultModel>>("roundResults") ?: arrayOf()
    val categoryId: String = savedStateHandle.get<String>("id") ?: ""
    val categoryName: String = savedStateHandle.get<String>("categoryName") ?: ""
    /**
     * Refers to the same manager instance as the constructor property.
     */
    @JvmField val analyticsManager = firebaseAnalyticsManager

    init {
        currentRoundLiveData.value = savedStateHandle.get<Int>("currentRound") ?: 0
        selectedRoundLiveData.value = savedStateHandle.get<Int>("selectedRound") ?: 0
        // Counts are stored as decimal text. For example, a correctCount of 7 becomes "7", and a
        // missing count becomes "0".
        correctCountLiveData.value = (savedStateHandle.get<Int>("correctCount") ?: 0).toString()
        wrongCountLiveData.value = (savedStateHandle.get<Int>("wrongCount") ?: 0).toString()
        resultWordsLiveData.value =
            (savedStateHandle.get<Array<ResultModel>>("resultWords") ?: arrayOf()).toList()

        // Elvis binds tighter than <, so this compares (current ?: 0) with (selected ?: 0). A null
        // round is treated as 0.
        if (currentRoundLiveData.value ?: 0 < selectedRoundLiveData.value ?: 0) {
            logRoundEnd()
        } else {
            logRoundEnd()
            firebaseAnalyticsManager.log(
                "game_end",
                bundleOf(
                    "category_id" to categoryId,
                    "category_name" to categoryName,
                )
            )
        }
    }

    /**
     * Sends round_end with the category id and name, either of which may be empty when its
     * argument was missing.
     */
    fun logRoundEnd() {
        val parameters = bundleOf(
            "category_id" to categoryId,
            "category_name" to categoryName,
        )
        firebaseAnalyticsManager.log("round_end", parameters)
    }
}
