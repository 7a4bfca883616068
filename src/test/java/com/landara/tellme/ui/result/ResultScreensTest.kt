/*
 * Robolectric tests of the result and scores screens. endRound builds a fresh GameActivity, puts
 * one question in CurrentGame.words and navigates to the card with counter arguments. It then goes
 * straight to the result with the arguments the card passes when a round ends, so each test starts
 * on a result with a chosen round, counts, words and history. State shared with the app is reset
 * before and after every test: the question list, the logged analytics events and the remote
 * config. Views are looked up in the last fragment of the nav host, and the next screen is checked
 * through the current destination and its arguments.
 */
package com.landara.tellme.ui.result

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.counter.CounterToCardAction
import card.nav.CardToResultDirections
import app.game.CurrentGame
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landara.tellme.R
import com.landara.tellme.data.model.question.QuestionModel
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.data.model.result.RoundResultModel
import com.landara.tellme.ui.game.GameActivity
import com.landara.tellme.ui.result.scores.ScoresFragment
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The result and scores screens, reached as the card screen ends a round. */
@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    private lateinit var game: GameActivity
    private val nav get() = game.navController

    @Before
    @After
    fun reset() {
        CurrentGame.words = null
        Firebase.analytics.loggedEvents.clear()
        FirebaseRemoteConfig.setServerJson(null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the game on the card of round [current] of [selected], then ends it as the card does. */
    private fun endRound(
        current: Int, selected: Int, correct: Int, wrong: Int,
        words: Array<ResultModel> = emptyArray(), history: Array<RoundResultModel> = emptyArray(),
        started: () -> Unit = {}
    ) {
        game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        idle()
        // The hook runs after start-up and before the round, so it can capture what the activity
        // loaded when it started.
        started()
        CurrentGame.words = mutableListOf(QuestionModel("q1", hashMapOf("en" to "Lion")))
        nav.navigate(R.id.cardFragment, CounterToCardAction(60000L, selected, current, history, "animals", "Animals").arguments)
        idle()
        // The arguments are, in order: correct, wrong, words, current round, selected rounds,
        // duration in ms, history, category id and category name.
        nav.navigate(CardToResultDirections(correct, wrong, words, current, selected, 60000L, history, "animals", "Animals"))
        idle()
    }

    private fun screen(): Fragment =
        game.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments.last()

    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> view(id: Int): T = screen().requireView().at(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun click(id: Int) { view<View>(id).performClick(); idle() }
    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun events() = Firebase.analytics.loggedEvents.map { it.first }

    /**
     * The share button is found among the screen's direct children by its content description;
     * single fails unless exactly one child matches.
     */
    private fun shareButton() = (screen().requireView() as ViewGroup).children.single { it.contentDescription == "Share" }

    private fun rows(): List<View> {
        val list = view<RecyclerView>(R.id.resultsRecyclerView)
        // A height of 4000 pixels binds every row, so each view holder can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun args() = nav.currentBackStackEntry!!.arguments!!

    /**
     * roundResults is read back as the round history that the next screen was given.
     */
    @Suppress("DEPRECATION")
    private fun history() = args().getParcelableArray("roundResults")!!.toList()

    @Test
    fun singleRoundResultShowsWordsCountsAndPlayAgain() {
        endRound(1, 1, 1, 1, arrayOf(ResultModel("Cat", "#00C853", false), ResultModel("Dog", "#D50000", true)))

        val words = rows().map { it.at<TextView>(R.id.resultTV) }
        assertEquals(listOf("Cat", "Dog"), words.map { it.text.toString() })
        assertEquals(listOf(Color.parseColor("#00C853"), Color.parseColor("#D50000")), words.map { it.currentTextColor })
        // Passed words are struck through and correct ones are not, and each word keeps the colour
        // it was given.
        assertEquals(listOf(false, true), words.map { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 })
        assertEquals("1", text(R.id.trueAnswerTV))
        assertEquals("1", text(R.id.falseAnswerTV))
        assertEquals("Results", text(R.id.resultTitle))
        assertEquals("Play again", text(R.id.playAgainButton))
        assertTrue(shown(R.id.allCategoriesButton))
        assertEquals(View.VISIBLE, shareButton().visibility)
        // A single-round game logs round_end and then game_end, and the first event carries the
        // category id.
        assertEquals(listOf("round_end", "game_end"), events())
        assertEquals("animals", Firebase.analytics.loggedEvents[0].second!!.getString("category_id"))
    }

    @Test
    fun nextRoundKeepsTheRoundAndCountsDown() {
        endRound(1, 3, 4, 2)
        // For round 1 of 3, the title shows the round number, the button offers Next round,
        // all-categories and share are hidden, and only round_end is logged.
        assertEquals("1. Round", text(R.id.resultTitle))
        assertEquals("Next round", text(R.id.playAgainButton))
        assertFalse(shown(R.id.allCategoriesButton))
        assertEquals(View.GONE, shareButton().visibility)
        assertEquals(listOf("round_end"), events())

        click(R.id.playAgainButton)
        assertEquals(R.id.counterFragment, nav.currentDestination!!.id)
        assertEquals(2, args().getInt("currentRound"))
        assertEquals(3, args().getInt("selectedRound"))
        assertEquals(60000L, args().getLong("selectedDuration"))
        assertEquals("animals", args().getString("id"))
        // The next countdown gets round 2 and a history that holds this round with the label "1",
        // 4 correct and 2 wrong.
        assertEquals(listOf(RoundResultModel("1", 4, 2)), history())
    }

    @Test
    fun lastRoundOpensAllResultsWithTheTotals() {
        endRound(2, 2, 3, 1, history = arrayOf(RoundResultModel("1", 2, 5)))
        assertEquals("2. Round", text(R.id.resultTitle))
        assertEquals("All results", text(R.id.playAgainButton))
        assertEquals(View.VISIBLE, shareButton().visibility)
        assertEquals(listOf("round_end", "game_end"), events())

        click(R.id.playAgainButton)
        // From the last round's result, the button opens the scores screen.
        assertTrue(screen() is ScoresFragment)
        val rows = rows().map { row ->
            listOf(R.id.firstRound, R.id.firstRoundCorrect, R.id.firstRoundWrong).map { row.at<TextView>(it).text.toString() }
        }
        // The scores list the earlier round from the history, followed by the current round: round
        // 1 with 2 correct and 5 wrong, then round 2 with 3 and 1.
        assertEquals(listOf(listOf("1. Round", "2 correct", "5 wrong"), listOf("2. Round", "3 correct", "1 wrong")), rows)
        // The totals add up the rows: 2 + 3 = 5 correct and 5 + 1 = 6 wrong.
        assertEquals("5", text(R.id.trueAnswerTV))
        assertEquals("6", text(R.id.falseAnswerTV))
    }

    @Test
    fun playAgainStartsRoundOneWithoutHistoryFromBothScreens() {
        endRound(1, 1, 2, 0)
        click(R.id.playAgainButton)
        assertEquals(R.id.counterFragment, nav.currentDestination!!.id)
        assertEquals(1, args().getInt("currentRound"))
        assertEquals(1, args().getInt("selectedRound"))
        assertEquals("Animals", args().getString("categoryName"))
        // Play again restarts at round 1 with the same round count and an empty history.
        assertEquals(emptyList<RoundResultModel>(), history())

        endRound(2, 2, 1, 1, history = arrayOf(RoundResultModel("1", 2, 0)))
        click(R.id.playAgainButton)
        // The first click opens the scores screen, and the second plays again from there.
        click(R.id.playAgainButton)
        assertEquals(R.id.counterFragment, nav.currentDestination!!.id)
        assertEquals(1, args().getInt("currentRound"))
        assertEquals(2, args().getInt("selectedRound"))
        assertEquals(60000L, args().getLong("selectedDuration"))
        assertEquals(emptyList<RoundResultModel>(), history())
    }

    @Test
    fun allCategoriesReturnsToTheGridFromBothScreens() {
        endRound(1, 1, 0, 0)
        click(R.id.allCategoriesButton)
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)

        endRound(2, 2, 0, 0)
        click(R.id.playAgainButton)
        // On a rebuilt round 2 of 2, the first click opens the scores screen, and its
        // all-categories button returns to the grid.
        click(R.id.allCategoriesButton)
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)
    }

    /** Clicks [button] on the return-home popup, which must be showing, and checks that it closes. */
    private fun inPopup(button: Int) {
        // The latest dialog is the return-home popup that the previous action opened.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // The popup's buttons are in its window's decor view, not in the fragment's view.
        popup.window!!.decorView.at<View>(button).performClick(); idle()
        assertFalse(popup.isShowing)
    }

    @Test
    fun homeAndBackAskBeforeReturningToTheMainMenu() {
        endRound(1, 2, 0, 0)
        click(R.id.homeButton)
        inPopup(R.id.cancelButton)
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        game.onBackPressedDispatcher.onBackPressed(); idle()
        inPopup(R.id.mainMenuButton)
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)

        endRound(2, 2, 0, 0)
        click(R.id.playAgainButton)
        // On the scores screen too, back asks first, and cancel keeps the screen.
        game.onBackPressedDispatcher.onBackPressed(); idle()
        inPopup(R.id.cancelButton)
        assertEquals(R.id.scoresFragment, nav.currentDestination!!.id)
        click(R.id.homeButton)
        inPopup(R.id.mainMenuButton)
        assertEquals(R.id.categoryFragment, nav.currentDestination!!.id)
    }

    @Test
    fun shareLogsAndOffersAPngOfTheScreen() {
        endRound(1, 1, 1, 0, arrayOf(ResultModel("Cat", "#00C853", false)))
        shareButton().performClick(); idle()

        assertTrue("share_result" in events())
        val chooser = shadowOf(game).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is shared as a content URI under the app's fileprovider authority, and its
        // last path segment names the file under cacheDir/images.
        assertEquals("com.landara.tellme.fileprovider", image.authority)
        assertEquals("image/png", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.isNotEmpty())
        val png = File(game.cacheDir, "images/" + image.lastPathSegment).readBytes()
        // Bytes 1 to 3 of every PNG file spell "PNG" as part of its signature, so this checks that
        // a PNG was written.
        assertEquals("PNG", String(png, 1, 3))
    }

    @Test
    fun interstitialLoadsWhenSwitchedOnAndIsRenewedOnTheResult() {
        var first: Any? = null
        // The first interstitial is captured right after start-up, and reaching the result
        // replaces it with a new instance.
        endRound(1, 1, 0, 0) { first = game.interstitialAd!! }
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertNotSame(first, game.interstitialAd!!)

        // With the remote flag switched off, no interstitial is loaded at all.
        FirebaseRemoteConfig.setServerJson("""{"ad_result_interstatial": false}""")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        endRound(1, 1, 0, 0)
        assertNull(game.interstitialAd)
    }
}
