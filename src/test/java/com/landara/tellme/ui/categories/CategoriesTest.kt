/*
 * Robolectric tests of the category grid, the category detail and starting a game in GameActivity.
 * The grid data and the question loads run on the IO dispatcher, so idleUntil alternates between
 * idling the main looper and short sleeps until a condition holds. The tests change static state
 * that the app reads: the database JSON, the list of logged analytics events, CurrentGame.words
 * and the default Locale, all of which are reset after each test. The shown screen is taken as the
 * last fragment of the nav host, and navigation is checked through the current destination and its
 * argument Bundle.
 */
package com.landara.tellme.ui.categories

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.CurrentGame
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.landara.tellme.R
import com.landara.tellme.ui.game.GameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The category grid, the category detail and starting a game, from the app's start screen. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    /**
     * The locale is captured when the test object is built, so reset can restore it after a test
     * switches to Spanish.
     */
    private val locale = Locale.getDefault()
    private lateinit var game: GameActivity
    private val nav get() = game.navController

    @After
    fun reset() {
        Locale.setDefault(locale)
        FirebaseDatabase.setJson(null)
        CurrentGame.words = null
        Firebase.analytics.loggedEvents.clear()
    }

    /** Runs the main looper until [done] holds; the loads run on the IO dispatcher. */
    private fun idleUntil(done: () -> Boolean = { true }) {
        // At most 100 rounds of 50 ms each, about 5 s, before failing; the default condition
        // returns after one idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    /** Starts the game activity on the grid and returns its rows by shown name. */
    private fun start(): Map<String, View> {
        game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        val grid = game.findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        // Rows appear only once the IO load has delivered its data to the main thread.
        idleUntil { grid.adapter!!.itemCount > 0 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // A height of 4000 pixels binds every row. Rows are keyed by their shown name, so rows
        // with the same name would collapse into one entry.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        return (0 until grid.adapter!!.itemCount).associate {
            val row = grid.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.categoryNameTV)!!.text.toString() to row
        }
    }

    private fun screen(): Fragment =
        game.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!
    private fun click(v: View) { v.performClick(); idleUntil() }
    private fun here() = nav.currentDestination!!.id
    private fun args() = nav.currentBackStackEntry!!.arguments!!
    private fun lastEvent() = Firebase.analytics.loggedEvents.last()
    private fun gameArgs() = listOf("selectedDuration", "selectedRound", "currentRound", "id", "categoryName").map { args().get(it) }

    /** Presses Start on the detail screen and waits for the questions or an error. */
    private fun pressStart() {
        click(view(R.id.startButton))
        // A toast is the error path, so this returns once the questions have either loaded or
        // failed.
        idleUntil { CurrentGame.words != null || ShadowToast.getTextOfLatestToast() != null }
    }

    /**
     * Radio buttons are taken by their position within the group.
     */
    private fun radio(group: Int, index: Int) = view<RadioGroup>(group).getChildAt(index) as RadioButton

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun gridShowsTheActiveCategoriesInTheChosenLanguageWithImagesAndMarks() {
        // Native graphics gives decoded bitmaps real pixels for the colour check below, and the
        // Spanish locale selects the Spanish titles.
        Locale.setDefault(Locale("es"))
        val rows = start()
        assertEquals(listOf("Animales", "Deportes", "Mixto", "Películas"), rows.keys.sorted())
        fun shown(name: String, id: Int) = rows.getValue(name).findViewById<View>(id)!!.visibility == View.VISIBLE
        // Only Películas carries the new mark, and only Deportes carries the premium mark.
        assertEquals(listOf("Películas"), rows.keys.filter { shown(it, R.id.isNewIV) })
        assertEquals(listOf("Deportes"), rows.keys.filter { shown(it, R.id.isPremiumIV) })
        val name = rows.getValue("Deportes").findViewById<TextView>(R.id.categoryNameTV)!!
        assertEquals(Color.parseColor("#4CAF50"), name.currentTextColor)
        // Each sample image is filled with its category's colour, so a row shows its own image.
        val images = rows.values.map { it.findViewById<ImageView>(R.id.categoryIV)!! }
        idleUntil { images.all { it.drawable != null } }
        assertEquals(rows.values.map { it.findViewById<TextView>(R.id.categoryNameTV)!!.currentTextColor },
            images.map { (it.drawable as BitmapDrawable).bitmap.getPixel(0, 0) })
    }

    @Test
    fun unmatchedImageAndMissingTranslationFallBackAndTheDetailStillOpens() {
        Locale.setDefault(Locale("es"))
        // This JSON replaces the categories with a single one whose texts exist only in English
        // and whose image file matches nothing.
        FirebaseDatabase.setJson("""{"categories": {"quiz": {"id": "quiz", "image": "none.png", "color": "#000000",
            "title": {"en": "Quiz"}, "description": {"en": "Questions"}, "active": true}}}""")
        click(start().getValue("Quiz"))
        assertEquals(R.id.categoryDetailFragment, here())
        // With no Spanish text, the English title and description are shown; with no matching
        // image, no path is passed and no drawable is set.
        assertNull(args().getString("imagePath"))
        assertEquals("Questions", view<TextView>(R.id.categoryDescriptionTV).text.toString())
        assertNull(view<ImageView>(R.id.categoryImage).drawable)
    }

    @Test
    fun tappingACategoryLogsItAndOpensItsDetailWhoseCloseIconGoesBack() {
        click(start().getValue("Sports"))
        // Tapping logs category_click with the premium flag, the id and the name, and then the
        // detail opens.
        assertEquals("category_click", lastEvent().first)
        val logged = lastEvent().second!!
        assertEquals(listOf(true, "sports", "Sports"), listOf(logged.getBoolean("is_premium"), logged.getString("category_id"), logged.getString("category_name")))

        assertEquals(R.id.categoryDetailFragment, here())
        val a = args()
        // The detail receives the image path, texts, id and colour as string arguments, and the
        // new and premium flags as booleans.
        assertEquals(listOf("/images/sports.png", "Sports", "Games, players and everything on the field.", "sports", "#4CAF50"),
            listOf("imagePath", "categoryName", "description", "id", "categoryColor").map { a.getString(it) })
        assertEquals(listOf(false, true), listOf(a.getBoolean("isNew"), a.getBoolean("isPremium")))

        val title = view<TextView>(R.id.categoryTitleTV)
        assertEquals("Sports", title.text.toString())
        assertEquals(Color.parseColor("#4CAF50"), title.currentTextColor)
        assertEquals("Games, players and everything on the field.", view<TextView>(R.id.categoryDescriptionTV).text.toString())
        // Sports is not new, so the new badge is hidden.
        assertEquals(View.GONE, view<View>(R.id.newIconText).visibility)
        assertNotNull(view<MaterialButton>(R.id.startButton).icon)
        // Waits until the image has loaded, which checks that it arrives.
        idleUntil { view<ImageView>(R.id.categoryImage).drawable != null }

        click(view(R.id.closeIcon))
        assertEquals(R.id.categoryFragment, here())
    }

    @Test
    fun infoAndSettingsIconsOpenHowToPlayAndSettings() {
        start()
        click(view(R.id.aboutImage))
        assertEquals(R.id.aboutFragment, here())
        nav.popBackStack(); idleUntil()
        click(view(R.id.settingsImage))
        assertEquals(R.id.settingsFragment, here())
    }

    @Test
    fun firstStartLoadsTheQuestionsAndShowsHowToPlayThenTheCountdown() {
        click(start().getValue("Animals"))
        val ad = game.rewardedAd!!
        pressStart()
        // The sample data gives Animals five questions, each with an id that starts with animals_.
        assertEquals(5, CurrentGame.words!!.size)
        assertTrue(CurrentGame.words!!.all { it.id!!.startsWith("animals_") })
        val logged = lastEvent().second!!
        assertEquals("game_start", lastEvent().first)
        // The default choice is one round of 90 s. game_start logs the duration in seconds, while
        // the arguments carry 90_000 ms.
        assertEquals(listOf<Any?>(1, 90, "animals", "Animals"),
            listOf(logged.get("round"), logged.get("duration"), logged.getString("category_id"), logged.getString("category_name")))
        // The first start shows how-to-play before the countdown.
        assertEquals(R.id.aboutFragment, here())
        assertEquals(listOf<Any?>(90_000L, 1, 1, "animals", "Animals"), gameArgs())
        // Starting a category that is not premium leaves the loaded rewarded ad in place.
        assertSame(ad, game.rewardedAd)

        nav.popBackStack(); idleUntil()
        // The words are cleared so pressStart waits for the second load; that second start skips
        // how-to-play and opens the countdown.
        CurrentGame.words = null
        pressStart()
        assertEquals(R.id.counterFragment, here())
        assertEquals(listOf<Any?>(90_000L, 1, 1, "animals", "Animals"), gameArgs())
    }

    @Test
    fun chosenRadiosStayCheckedAndReachTheNextScreen() {
        click(start().getValue("Movies"))
        // The defaults are the first round-count radio and the third time radio, which stand for 1
        // round and 90 s.
        assertTrue(radio(R.id.gameCountRadioGroup, 0).isChecked && radio(R.id.gameTimeRadioGroup, 2).isChecked)
        click(radio(R.id.gameCountRadioGroup, 2))
        click(radio(R.id.gameTimeRadioGroup, 0))
        assertEquals(listOf(false, false, true, false), (0..3).map { radio(R.id.gameCountRadioGroup, it).isChecked })
        assertEquals(listOf(true, false, false, false), (0..3).map { radio(R.id.gameTimeRadioGroup, it).isChecked })
        // Picking the third count and the first time gives 3 rounds of 30 s: the event logs 3 and
        // 30, and the arguments carry 30_000 ms with round 1 of 3.
        pressStart()
        assertEquals(listOf<Any?>(3, 30), listOf(lastEvent().second!!.get("round"), lastEvent().second!!.get("duration")))
        assertEquals(listOf<Any?>(30_000L, 3, 1, "movies", "Movies"), gameArgs())
    }

    @Test
    fun mixedCategoryLoadsTheQuestionsOfEveryCategory() {
        click(start().getValue("Mixed"))
        pressStart()
        // Mixed takes the questions of every category, which is 18 in the sample data.
        assertEquals(18, CurrentGame.words!!.size)
    }

    @Test
    fun premiumCategoryStartsThroughTheRewardedAd() {
        click(start().getValue("Sports"))
        val ad = game.rewardedAd!!
        pressStart()
        assertEquals(R.id.aboutFragment, here())
        // Starting the premium Sports category uses the rewarded ad, and a new instance loads
        // afterwards.
        idleUntil { game.rewardedAd != null }
        assertNotSame(ad, game.rewardedAd)
    }

    @Test
    fun failedQuestionLoadReportsAnErrorAndStays() {
        FirebaseDatabase.setJson("""{"categories": {"quiz": {"id": "quiz", "title": {"en": "Quiz"}, "active": true}},
            "questions": {"quiz": "broken"}}""")
        click(start().getValue("Quiz"))
        // Leaving and coming back makes the detail's view again; its error is still shown once.
        nav.navigate(R.id.settingsFragment); idleUntil()
        nav.popBackStack(); idleUntil()
        pressStart()
        // Exactly one toast is shown even though the view was recreated; no words are stored, and
        // the detail stays on screen.
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(CurrentGame.words)
        assertEquals(R.id.categoryDetailFragment, here())
    }
}
