/*
 * Drives one timed round. Each nextQuestion call draws a random question from the shared game
 * list, removes it, shows it in the language code from UiUtils, and starts a new countdown from
 * remainingMillis. When the list runs out, the timer is cancelled and an OnDone event carries the
 * counts, results and round numbers. endRound instead stops the timer and sends NavigateBack. The
 * first question is drawn as soon as the view model is built.
 */
package com.landara.tellme.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.BaseViewModel
import card.nav.NavigateBack
import card.nav.OnDone
import app.game.CurrentGame
import app.ui.UiUtils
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
    @JvmField var finished = false
    @JvmField var timerRunning = false
    @JvmField var noWordsLeft = false
    @JvmField var paused = false
    @JvmField var timer: CountDownTimer? = null

    /**
     * The type is star-projected because the same stream carries both NavigateBack and OnDone
     * events.
     */
    @JvmField val events = MutableLiveData<UiEvent<*>>()
    @JvmField val background = MutableLiveData<Drawable>()
    /**
     * cardBackgroundImage, word and counterText are the same LiveData objects as the fields just
     * above them, exposed under second names.
     */
    @JvmField val cardBackgroundImage = background
    @JvmField val question = MutableLiveData<String>()
    @JvmField val word = question
    @JvmField val progress = MutableLiveData<String>()
    @JvmField val counterText = progress

    val durationMillis = savedStateHandle.get<Long>("selectedDuration") ?: 30000L
    @JvmField val selectedRound = savedStateHandle.get<Int>("selectedRound") ?: 1
    @JvmField val currentRound = savedStateHandle.get<Int>("currentRound") ?: 1
    /**
     * Results of earlier rounds, handed on to the result screen; empty on the first round or when
     * the key is missing.
     */
    val roundResults = savedStateHandle.get<Array<RoundResultModel>>("roundResults") ?: emptyArray()
    val categoryId = savedStateHandle.get<String>("id") ?: ""
    val categoryName = savedStateHandle.get<String>("categoryName") ?: ""

    // Questions are taken from the shared list, so asked ones are removed from it.
    var remainingWords: MutableList<QuestionModel> =
        CurrentGame.words ?: ArrayList()
    @JvmField val results = ArrayList<ResultModel>()
    @JvmField val resultWords = results

    @JvmField var currentWord: String = ""
    /**
     * Each new CounterCountdownTimer in nextQuestion starts from this value, which begins at the
     * full round duration.
     */
    @JvmField var remainingMillis = durationMillis
    @JvmField var correctCount = 0
    @JvmField var skippedCount = 0

    init {
        nextQuestion()
    }

    fun setBackground(drawable: Drawable) {
        background.postValue(drawable)
    }

    fun nextQuestion() {
        // Cleared first, so the check below always passes: while words are left, every call cancels
        // the running timer and starts a new one from remainingMillis; with none left, the timer is
        // only cancelled.
        timerRunning = false

        if (remainingWords.isNotEmpty()) {
            // The pick is uniform over the current size; for example, 5 words left gives an index
            // from 0 to 4. The word is removed after it is shown, so it cannot come up again.
            val index = (0 until remainingWords.size).random()
            question.value = remainingWords[index].getQuestion(UiUtils.languageCode(context))
            remainingWords.removeAt(index)
            currentWord = question.value ?: ""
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
            // Returns before the timer code, so no new countdown starts once the list is empty.
            return
        }

        if (!timerRunning) {
            timer?.cancel()
            timer = CounterCountdownTimer(this, remainingMillis).apply { start() }
        }
    }

    fun endRound() {
        finished = true
        timer?.cancel()
        events.value = UiEvent(NavigateBack.INSTANCE)
    }

    override fun onCleared() {
        // Stops the countdown when the view model is cleared, so it no longer calls back into it.
        timer?.cancel()
    }
}
