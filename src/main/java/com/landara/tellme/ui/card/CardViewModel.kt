package com.landara.tellme.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.BaseViewModel
import card.nav.NavigateBack
import card.nav.OnDone
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.landara.tellme.R
import com.landara.tellme.data.model.question.QuestionModel
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.data.model.result.RoundResultModel
import app.counter.CounterCountdownTimer
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.UiEvent
import javax.inject.Inject

@HiltViewModel
class CardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    var finished = false
    var timerRunning = false
    var noWordsLeft = false
    var paused = false
    var timer: CountDownTimer? = null

    val events = MutableLiveData<UiEvent>()
    val background = MutableLiveData<Drawable>()
    val question = MutableLiveData<String>()
    val progressStateData = MutableLiveData<Int>()
    val progressState = progressStateData

    val durationMillis = savedStateHandle.get<Long>("selectedDuration") ?: 30000L
    val selectedRound = savedStateHandle.get<Int>("selectedRound") ?: 1
    val currentRound = savedStateHandle.get<Int>("currentRound") ?: 1
    val roundResults = savedStateHandle.get<Array<RoundResultModel>>("roundResults") ?: emptyArray()
    val itemId = savedStateHandle.get<String>("id") ?: ""
    val categoryName = savedStateHandle.get<String>("categoryName") ?: ""

    // Questions are taken from the shared list, so asked ones are removed from it.
    @Suppress("UNCHECKED_CAST")
    var remainingWords: MutableList<QuestionModel> =
        (c_2.c as MutableList<QuestionModel>?) ?: ArrayList()
    val results = ArrayList<ResultModel>()

    var currentQuestion: String = ""
    var remainingTimerInMillis = durationMillis
    var correctCount = 0
    var skippedCount = 0

    /**
     * Runs before any observer attaches, so the first question and the timer are ready at once;
     * with an empty or null shared list this immediately posts OnDone with no_words_left.
     */
    init {
        nextQuestion()
    }

    fun setBackground(drawable: Drawable) {
        // postValue may be called from any thread, but observers get the value later, so
        // background.value can still be null right after this call.
        background.postValue(drawable)
    }

    fun nextQuestion() {
        // Cleared first, so the check below always passes: every call cancels the running timer
        // and starts a new one from remainingTimerInMillis.
        timerRunning = false

        if (remainingWords.isNotEmpty()) {
            // Uniform pick over the remaining questions, e.g. with 5 left the index is 0 to 4;
            // that question is removed only after being read.
            val index = (0 until remainingWords.size).random()
            question.value = remainingWords[index].getQuestion(d_2.q(context))
            remainingWords.removeAt(index)
            currentQuestion = question.value ?: ""
        } else {
            timer?.cancel()
            noWordsLeft = true
            events.value =
                UiEvent(
                    OnDone(
                        R.string.no_words_left,
                        correctCount,
                        skippedCount,
                        results,
                        currentRound,
                        selectedRound
                    )
                )
        }

        if (!timerRunning) {
            timer?.cancel()
            timer = CounterCountdownTimer(this, remainingTimerInMillis).apply { start() }
        }
    }

    fun endRound() {
        finished = true
        timer?.cancel()
        events.value = UiEvent(NavigateBack)
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
