/*
 * Robolectric tests that drive one GameActivity through its NavController: how-to-play, the
 * countdown, a card round, pausing and the result. Time moves forward only when the test idles the
 * main looper, so a timer step happens exactly when the test idles across it. Tilts are sent as
 * rotation-vector events to the sensor that setup registers. Every round reads its questions from
 * the static CurrentGame.words, which is filled before navigating and cleared after each test.
 */
package com.landara.tellme.ui.card

import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import about.AboutPagerAdapter
import app.about.AboutViewHolder
import app.category.CategoryToAboutAction
import card.nav.OnDone
import app.game.CurrentGame
import com.landara.tellme.R
import com.landara.tellme.data.model.question.QuestionModel
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.data.model.result.RoundResultModel
import com.landara.tellme.ui.game.GameActivity
import com.landara.tellme.ui.game.GameViewModel
import java.time.Duration
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor

/** How to play, the countdown, a round on the card, quitting it and its end, from the game's graph. */
@RunWith(RobolectricTestRunner::class)
class RoundTest {
    private lateinit var game: GameActivity
    private val rotation: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
    /**
     * These are getters, so each use reads the shadow of the current activity and looper, not one
     * captured before startGame assigns game.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val nav get() = game.navController
    private val sensors get() = shadowOf(game.getSystemService(SensorManager::class.java))
    private val vibrator get() = shadowOf(game.getSystemService(Vibrator::class.java))

    @Before
    fun startGame() {
        // Every MediaPlayer gets media info with a duration of 1000 ms, so the shadow players can
        // prepare and reach STARTED when the screens play sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        sensors.addSensor(rotation)
        looper.idle()
    }

    @After
    fun clearWords() {
        CurrentGame.words = null
    }

    private fun idle(millis: Long) = looper.idleFor(Duration.ofMillis(millis))
    private fun click(id: Int) = game.findViewById<View>(id)!!.performClick().also { looper.idle() }
    private fun text(id: Int) = game.findViewById<TextView>(id)!!.text.toString()
    /**
     * Round 1 of 2 of the animals category, with no earlier round results. The duration is in
     * milliseconds.
     */
    private fun args(duration: Long) = bundleOf(
        "selectedDuration" to duration, "selectedRound" to 2, "currentRound" to 1,
        "roundResults" to arrayOf<RoundResultModel>(), "id" to "animals", "categoryName" to "Animals"
    )
    /**
     * Turns the current entry's Bundle into a Map so that assertEquals compares the arguments by
     * value.
     */
    private fun argsHere() = nav.currentBackStackEntry!!.arguments!!.let { b -> b.keySet().associateWith { b.get(it) } }

    /** The counter of a round (round 1 of 2) over [words], run until the card shows. */
    private fun card(duration: Long, vararg words: String): CardFragment {
        // Each word serves as both the question id and the English text; the Turkish text is a
        // dash.
        CurrentGame.words = words.map { QuestionModel(it, hashMapOf("en" to it, "tr" to "-")) }.toMutableList()
        nav.navigate(R.id.counterFragment, args(duration))
        looper.idle()
        // The counter shows its ready text, then 3, 2 and 1 one second apart, and opens the card
        // on the fourth second, so 4000 ms ends on the card.
        idle(4000)
        return game.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment as CardFragment
    }

    /** Tilts the phone (rotation about the device X axis) to [pitch] degrees, as the code measures it. */
    private fun tilt(pitch: Double) {
        // With only the x component of the quaternion set, the vector describes a turn of (90 -
        // pitch) degrees about X, and this line takes half of that angle. Pitch 0 gives 90 degrees
        // and x = sin 45° ≈ 0.707; pitch -40 gives 130 degrees and x ≈ 0.906; pitch 60 gives 30
        // degrees and x ≈ 0.259.
        val half = Math.toRadians(90 - pitch) / 2
        val event = SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(sin(half).toFloat(), 0f, 0f)).setTimestamp(1).build()
        sensors.sendSensorEventToListeners(event, rotation)
        looper.idle()
    }

    private fun assertCard(card: CardFragment, word: String, background: Int) {
        assertEquals(word, text(R.id.wordTV))
        // createdFromResId tells which drawable resource the card's background was inflated from,
        // which is how the question, correct and pass states are told apart.
        assertEquals(background, shadowOf(card.requireView().background).createdFromResId)
    }

    private fun assertPlayed(player: MediaPlayer?, sound: Int) {
        assertEquals(sound, shadowOf(player).sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }

    private fun assertResult(correct: Int, passed: Int, words: List<ResultModel>) {
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertEquals(1, nav.backStack.count { it.destination.id == R.id.resultFragment })
        val result = argsHere()
        // The result arguments are the correct and passed counts, round 1 of 2, the 10_000 ms
        // duration and the category, matching what the card helper sets up.
        assertEquals(listOf(correct, passed, 1, 2, 10_000L, "animals", "Animals"),
            listOf("correctCount", "wrongCount", "currentRound", "selectedRound", "selectedDuration", "id", "categoryName").map { result[it] })
        assertEquals(words, (result["resultWords"] as Array<*>).toList())
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun howToPlayBeforeAGameTurnsItsPagesThenCountsDownIntoTheCard() {
        CurrentGame.words = mutableListOf(QuestionModel("1", hashMapOf("en" to "Lion")))
        // This action carries the game arguments, so how-to-play goes on into the countdown
        // instead of back to the grid.
        nav.navigate(R.id.action_categoryFragment_to_aboutFragment, args(60_000))
        looper.idle()
        val pager = game.findViewById<ViewPager2>(R.id.viewPager)!!
        // Measuring with exact sizes makes ViewPager2's inner RecyclerView lay out its pages, so
        // all three view holders can be found.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1500)
        val pages = (0..2).map { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it) as AboutViewHolder) }
        assertEquals(listOf(R.string.about_first_page_text, R.string.about_second_page_text, R.string.about_third_page_text)
            .map { game.getString(it) }, pages.map { it.descriptionView.text.toString() })
        assertEquals(listOf(R.raw.ques_riv, R.raw.true_riv, R.raw.passnew), (pager.adapter as AboutPagerAdapter).pages.map { it.riveAnimation })

        click(R.id.nextButton)
        click(R.id.nextButton)
        assertEquals(2, pager.currentItem)
        click(R.id.nextButton)

        assertEquals(R.id.counterFragment, nav.currentDestination!!.id)
        val expected = mapOf("selectedDuration" to 60_000L, "selectedRound" to 2, "currentRound" to 1, "id" to "animals", "categoryName" to "Animals")
        // roundResults is an array, and arrays compare by identity inside a map, so it is removed
        // before the comparison.
        assertEquals(expected, argsHere() - "roundResults")
        assertEquals(game.getString(R.string.be_ready), text(R.id.counterTV))
        for (second in listOf("3", "2", "1")) {
            idle(1000)
            assertEquals(second, text(R.id.counterTV))
        }
        // The fourth second, after the three digits, opens the card, and its timer starts at 60
        // for a 60_000 ms duration.
        idle(1000)
        assertEquals(R.id.cardFragment, nav.currentDestination!!.id)
        assertEquals(expected, argsHere() - "roundResults")
        assertEquals("Lion", text(R.id.wordTV))
        assertEquals("60", text(R.id.timerTV))
        // Once the graph's root entry is dropped, the stack holds no counter: the card has taken
        // its place, with how-to-play still below it.
        assertEquals(listOf(R.id.categoryFragment, R.id.aboutFragment, R.id.cardFragment), nav.backStack.map { it.destination.id }.drop(1))
    }

    @Test
    fun howToPlayFromTheInfoIconGoesBackOnCloseAndAfterItsLastPage() {
        // Opened with no game arguments, as from the grid's info icon, how-to-play pops back to
        // the grid both on close and after the Next on its last page.
        nav.navigate(CategoryToAboutAction())
        looper.idle()
        click(R.id.closeIcon)
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)

        nav.navigate(CategoryToAboutAction())
        looper.idle()
        repeat(3) { click(R.id.nextButton) }
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)
    }

    @Test
    fun leavingTheCountdownStopsBothOfItsTimers() {
        // A 500 ms pause presses back during the ready text, and a 1500 ms pause presses it during
        // the digit count. Idling 5 s afterwards would let any timer still running open the card.
        for (phase in listOf(500L, 1500L)) {
            nav.navigate(R.id.counterFragment, args(10_000))
            looper.idle()
            idle(phase)
            game.onBackPressedDispatcher.onBackPressed()
            idle(5000)
            assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)
        }
    }

    @Test
    fun tiltsRecordACorrectAndAPassedWordAndTheTimerEndsTheRoundOnce() {
        val card = card(10_000, "Lion", "Tiger", "Bear")
        assertTrue(sensors.hasListener(card.orientationListener, rotation))
        val first = text(R.id.wordTV)
        assertCard(card, first, R.drawable.ic_question_card_background)
        assertEquals("10", text(R.id.timerTV))

        // A 40-degree tilt upward does not pass the word, while 60 degrees passes it and -40
        // degrees counts it as correct.
        tilt(40.0)
        assertEquals(first, text(R.id.wordTV))
        tilt(-40.0)
        assertCard(card, game.getString(R.string.correct_answer), R.drawable.ic_correct_background)
        assertPlayed(game.winPlayer, R.raw.success)
        assertTrue(vibrator.isVibrating)
        // A repeated downward tilt is ignored; only coming back to level at 0 degrees brings up
        // the next word.
        tilt(-40.0)
        tilt(0.0)
        val second = text(R.id.wordTV)
        assertFalse(second == first)
        assertCard(card, second, R.drawable.ic_question_card_background)
        tilt(60.0)
        assertCard(card, game.getString(R.string.pass_answer), R.drawable.ic_pass_background)
        assertPlayed(game.alarmPlayer, R.raw.pass_sound)
        tilt(0.0)

        // 4 s after the card shows, the 10 s timer reads 6 and no tick player exists yet. At 5 s
        // it reads 5 and the five-second countdown sound starts.
        idle(4000)
        assertEquals("6", text(R.id.timerTV))
        assertNull(game.tickPlayer)
        idle(1000)
        assertEquals("5", text(R.id.timerTV))
        val tick = game.tickPlayer
        assertPlayed(tick, R.raw.countdown_from_five_second)
        idle(2000)
        // The same tick player keeps playing through the last seconds; no new player is created
        // each second.
        assertSame(tick, game.tickPlayer)
        idle(3000)
        // At 10 s the round ends exactly once: the first word is correct, the second is passed,
        // and each is shown with its own colour and passed flag.
        assertResult(1, 1, listOf(ResultModel(first, "#ED6C1D", false), ResultModel(second, "#5F5F5F", true)))
    }

    @Test
    fun theLastWordEndsTheRoundOnceWithoutSoundOrVibrationWhenSwitchedOff() {
        (game.getViewModel() as GameViewModel).preferenceManager.prefs.edit()
            .putBoolean("soundEffectPreference", false).putBoolean("vibrationPreference", false).commit()
        // The preferences are committed before the card opens, so the round reads the switched-off
        // sound and vibration settings.
        val card = card(10_000, "Lion")
        tilt(-40.0)
        assertCard(card, game.getString(R.string.correct_answer), R.drawable.ic_correct_background)
        assertNull(game.winPlayer)
        assertFalse(vibrator.isVibrating)
        tilt(0.0)
        // Coming back to level after the only word leaves no words, so the result opens at once,
        // well before the timer runs out.
        assertResult(1, 0, listOf(ResultModel("Lion", "#ED6C1D", false)))

        // Idling past the 10 s timer must not end the round again; the latest event is still the
        // OnDone with the no-words-left reason.
        idle(11_000)
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertEquals(R.string.no_words_left, (card.viewModel.events.value!!.peekContent() as OnDone).reasonString)
    }

    @Test
    fun quittingPausesTheRoundCancelResumesItAndMainMenuLeavesIt() {
        val card = card(10_000, "Lion", "Tiger")
        val word = text(R.id.wordTV)
        idle(2000)
        click(R.id.closeButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // While the quit dialog is showing, 3 s of idling and a correct tilt change nothing: the
        // timer stays at 8 and the word stays the same.
        idle(3000)
        tilt(-40.0)
        assertEquals("8", text(R.id.timerTV))
        assertEquals(word, text(R.id.wordTV))

        dialog.findViewById<View>(R.id.cancelButton)!!.performClick()
        // After cancel, the timer resumes from 8 and shows 7 1.5 s later.
        idle(1500)
        assertFalse(dialog.isShowing)
        assertEquals("7", text(R.id.timerTV))

        game.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        val again = ShadowDialog.getLatestDialog()
        // Back opens a new quit dialog instance instead of showing the dismissed one again.
        assertTrue(again !== dialog && again.isShowing)
        again.findViewById<View>(R.id.mainMenuButton)!!.performClick()
        looper.idle()
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)
        assertFalse(sensors.hasListener(card.orientationListener))
    }
}
