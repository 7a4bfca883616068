/*
 * Loads the list of round results from SavedStateHandle and sums each round's correct and wrong
 * counts into two totals, published as text. A missing roundResults argument gives an empty list
 * and totals of "0".
 */
package com.landara.tellme.ui.result.scores

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.landara.tellme.data.model.result.RoundResultModel
import app.ui.BaseViewModel
import data.FirebaseAnalyticsManager as AnalyticsManager

class ScoresViewModel(
    savedStateHandle: SavedStateHandle,
    val firebaseAnalyticsManager: AnalyticsManager
) : BaseViewModel() {

    @JvmField val navigationLiveData = MutableLiveData<Any>()
    val roundResultsLiveData = MutableLiveData<List<RoundResultModel>>()
    @JvmField val correctCountLiveData = MutableLiveData<String>()
    @JvmField val wrongCountLiveData = MutableLiveData<String>()

    val selectedDuration: Long = savedStateHandle.get<Long>("selectedDuration") ?: 0L
    val selectedRound: Int = savedStateHandle.get<Int>("selectedRound") ?: 0
    val categoryId: String = savedStateHandle.get<String>("id") ?: ""
    val categoryName: String = savedStateHandle.get<String>("categoryName") ?: ""
    @JvmField val analyticsManager = firebaseAnalyticsManager

    init {
        roundResultsLiveData.value =
            (savedStateHandle.get<Array<RoundResultModel>>("roundResults") ?: arrayOf()).toList()
        // This reads the value set just above, so the elvis fallback applies only if that value
        // were null.
        val roundResults = roundResultsLiveData.value ?: emptyList()
        var correctCountValue: Int = 0
        var wrongCountValue: Int = 0

        // For example, rounds of (3 correct, 1 wrong) and (2 correct, 4 wrong) give totals of "5"
        // and "5".
        roundResults.forEach {
            correctCountValue += it.correctCount
            wrongCountValue += it.wrongCount
        }

        correctCountLiveData.value = correctCountValue.toString()
        wrongCountLiveData.value = wrongCountValue.toString()
    }
}
