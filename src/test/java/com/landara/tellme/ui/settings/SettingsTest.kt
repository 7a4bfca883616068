/*
 * Drives GameActivity under Robolectric to check that the four settings switches and the language
 * spinner are stored in the view model's preferences and shown again, and that music, card sounds
 * and vibration obey them. Each test first calls start, which loads optional category JSON into
 * FirebaseDatabase before the activity is built. Navigation happens by clicking views and then
 * advancing the main looper with idle. setUp fixes the media length and the English locale, and
 * tearDown restores the locale and clears the JSON so tests stay independent. Tilts on the card
 * screen are sent as rotation-vector events through the shadow sensor manager.
 */
package com.landara.tellme.ui.settings

import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.VibratorManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.landara.tellme.R
import com.landara.tellme.ui.game.GameActivity
import com.landara.tellme.ui.game.GameViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import java.time.Duration
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/** Settings (switches, language, close) and the music, sounds and vibration they govern. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Captured when the test instance is built, before setUp changes it, so tearDown can put the
     * real default back.
     */
    private val locale = Locale.getDefault()
    private lateinit var controller: ActivityController<GameActivity>
    /**
     * A getter, so every use reads the activity from whichever controller start last assigned.
     */
    private val game get() = controller.get()
    private val prefs get() = (game.getViewModel() as GameViewModel).preferenceManager.prefs
    /**
     * switchIds and keys are parallel lists: the switch at index i is stored under keys[i], and
     * the list asserts below rely on that order.
     */
    private val switchIds = listOf(R.id.musicSwitch, R.id.soundsSwitch, R.id.vibrationSwitch, R.id.countDownSwitch)
    private val keys = listOf("musicPreference", "soundEffectPreference", "vibrationPreference", "countDownPreference")

    @Before
    fun setUp() {
        // Every raw sound is a 10 s clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        // English is set so that category names and words come back in English until the language
        // test picks Spanish.
        Locale.setDefault(Locale.ENGLISH)
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        FirebaseDatabase.setJson(null)
    }

    /**
     * Advances the main looper clock by ms and runs every task that falls due in that span; with 0
     * it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun start(json: String? = null) {
        FirebaseDatabase.setJson(json)
        // setup() takes the activity through create, start and resume, and the idle after it lets
        // posted navigation and music work run.
        controller = Robolectric.buildActivity(GameActivity::class.java).setup(); idle()
        // commit writes synchronously, so the value is stored before the next step reads it.
        prefs.edit().putBoolean("firstGame", false).commit()
    }
    /**
     * The !! makes a missing view fail the test at this point instead of later with a null.
     */
    private fun <T : View> v(id: Int): T = game.findViewById<T>(id)!!
    private fun click(id: Int) { v<View>(id).performClick(); idle() }
    private fun at() = game.navController.currentDestination!!.id
    private fun switches() = switchIds.map { v<SwitchCompat>(it).isChecked }
    /**
     * False both for no player and for any shadow state other than STARTED, such as paused or
     * released.
     */
    private fun playing(player: MediaPlayer?) = player != null && shadowOf(player).state == State.STARTED
    /**
     * Each of up to 200 rounds sleeps 10 ms of real time and advances 100 ms of looper time, and
     * does neither once the destination matches. The wait therefore gives up after about 2 s real
     * and 20 s looper time, and the final assert then reports the destination actually reached.
     */
    private fun waitFor(id: Int) {
        // The words load on a background thread, in real time.
        repeat(200) { if (at() != id) { Thread.sleep(10); idle(100) } }
        idle()
        assertEquals(id, at())
    }
    private fun gridNames(): List<String> {
        val grid = v<RecyclerView>(R.id.categoryRecyclerView)
        // Without a measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null; 4000 px is tall enough for every item in
        // these tests.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        // Names are sorted so the assertions do not depend on grid order.
        return (0 until grid.adapter!!.itemCount).map {
            grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.categoryNameTV)!!.text.toString()
        }.sorted()
    }
    /** Grid -> first category -> Start -> counter -> card. */
    private fun playFirstCategory(onDetail: () -> Unit = {}) {
        // Called only for its layout pass, so that the holder at position 0 exists for the click
        // below.
        gridNames()
        v<RecyclerView>(R.id.categoryRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor(R.id.categoryDetailFragment)
        // onDetail runs while the detail screen is showing, before Start is pressed.
        onDetail()
        click(R.id.startButton)
        waitFor(R.id.counterFragment)
        // Music is expected to be off already on the counter screen, before the card appears.
        assertFalse(playing(game.musicPlayer))
        waitFor(R.id.cardFragment)
    }
    /** Turns the phone about its long axis by [degrees]. */
    private fun tilt(degrees: Double) {
        val half = Math.toRadians(degrees) / 2
        // A rotation vector about the sensor x axis is (sin θ/2, 0, 0, cos θ/2). CORRECT (180°)
        // gives (1, 0, 0, ≈0), UPRIGHT (90°) gives about (0.707, 0, 0, 0.707) and PASS (0°) gives
        // (0, 0, 0, 1).
        val values = floatArrayOf(sin(half).toFloat(), 0f, 0f, cos(half).toFloat())
        // The !! requires the rotation-vector sensor the test added; without it getDefaultSensor
        // returns null and the tilt fails.
        val sensor = game.getSystemService(SensorManager::class.java)!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
        idle()
    }
    private fun sensors(): ShadowSensorManager = shadowOf(game.getSystemService(SensorManager::class.java))

    @Test
    fun eachSwitchIsStoredAndShownAgainOnReopening() {
        start()
        click(R.id.settingsImage)
        assertEquals(R.id.settingsFragment, at())
        // All four switches are expected on before anything has been stored.
        assertEquals(listOf(true, true, true, true), switches())

        switchIds.forEach { click(it) }
        // getBoolean defaults to true here, so reading false proves that each click wrote its key.
        assertEquals(listOf(false, false, false, false), keys.map { prefs.getBoolean(it, true) })
        // Going back and reopening makes the switch states come from storage, not from the views
        // just clicked.
        game.onBackPressedDispatcher.onBackPressed(); idle()
        click(R.id.settingsImage)
        assertEquals(listOf(false, false, false, false), switches())
        click(R.id.soundsSwitch)
        // Only index 1, soundEffectPreference, flips back to true.
        assertEquals(listOf(false, true, false, false), keys.map { prefs.getBoolean(it, true) })
    }

    @Test
    fun closeIconGoesBackToTheGrid() {
        start()
        click(R.id.settingsImage)
        click(R.id.closeIcon)
        assertEquals(R.id.categoryFragment, at())
        // With no JSON loaded the grid is expected to show these four names, sorted.
        assertEquals(listOf("Animals", "Mixed", "Movies", "Sports"), gridNames())
    }

    @Test
    fun musicSwitchStopsAndStartsTheLoopingMusic() {
        start()
        assertTrue(playing(game.musicPlayer))
        click(R.id.settingsImage)
        click(R.id.musicSwitch)
        // Turning music off is expected to release the player and null the field, not just pause
        // it.
        assertNull(game.musicPlayer)
        click(R.id.musicSwitch)
        assertTrue(playing(game.musicPlayer))
        // The new player must loop, or the music would end after the 10 s clip length set in
        // setUp.
        assertTrue(game.musicPlayer!!.isLooping)
    }

    @Test
    fun musicStopsOnGameScreensAndPlaysAgainOnMenuScreensInPortrait() {
        start(WORDS)
        // Keep-screen-on is expected as soon as the activity is running.
        assertTrue(game.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        playFirstCategory()
        assertFalse(playing(game.musicPlayer))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.requestedOrientation)
        // inclusive false pops everything above the grid and leaves the grid as the current
        // destination.
        game.navController.popBackStack(R.id.categoryFragment, false); idle()
        assertTrue(playing(game.musicPlayer))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.requestedOrientation)
    }

    @Test
    fun stopPausesTheMusicAndResumePlaysItOnlyWhenStoredOn() {
        start()
        // After stop the music must not be playing; after restart and resume it plays again.
        controller.pause().stop(); idle()
        assertFalse(playing(game.musicPlayer))
        controller.restart().resume(); idle()
        assertTrue(playing(game.musicPlayer))
        prefs.edit().putBoolean("musicPreference", false).commit()
        // With musicPreference stored false before the cycle, resume is expected to create no
        // player at all.
        controller.pause().stop().restart().resume(); idle()
        assertNull(game.musicPlayer)
    }

    @Test
    fun cardSoundsAndVibrationFollowTheirPreferencesAndStopReleasesThePlayers() {
        start(WORDS)
        // The sensor is added before the card screen opens, so the game can find it when it
        // registers for rotation events, and tilt can look it up.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        // The shadow of the default vibrator, read to see whether a vibration is running.
        val vibrator = shadowOf(game.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        playFirstCategory()

        tilt(CORRECT)
        assertTrue(playing(game.winPlayer))
        assertTrue(vibrator.isVibrating)
        // Returning upright and letting 2 s of looper time pass separates one answer from the
        // next.
        tilt(UPRIGHT); idle(2000)
        // Preferences change mid-game, so the asserts check that each answer reads them at that
        // moment.
        prefs.edit().putBoolean("soundEffectPreference", false).commit()
        tilt(CORRECT)
        assertFalse(playing(game.winPlayer))
        assertTrue(vibrator.isVibrating)
        tilt(UPRIGHT); idle(2000)
        prefs.edit().putBoolean("soundEffectPreference", true).putBoolean("vibrationPreference", false).commit()
        // PASS with sounds on and vibration off plays the alarm and leaves the vibrator idle.
        tilt(PASS)
        assertTrue(playing(game.alarmPlayer))
        assertFalse(vibrator.isVibrating)
        tilt(UPRIGHT)

        prefs.edit().putBoolean("soundEffectPreference", false).commit()
        // Waits up to 200 rounds of 500 ms looper time, 100 s in all, for the tick player. It is
        // asserted playing even though sound effects are stored off.
        repeat(200) { if (game.tickPlayer == null) idle(500) }
        assertTrue(playing(game.tickPlayer))
        // As on a device, a released player refuses stop().
        listOfNotNull(game.tickPlayer, game.winPlayer, game.alarmPlayer).forEach {
            // EMULATE makes each shadow react to a call in a state the real player rejects as a
            // real player would, instead of ignoring it.
            shadowOf(it).invalidStateBehavior = InvalidStateBehavior.EMULATE
        }
        controller.pause().stop()
        // After stop, all three player fields are expected to be null.
        assertEquals(listOf(null, null, null), listOf(game.tickPlayer, game.winPlayer, game.alarmPlayer))
    }

    @Test
    fun languageChoiceGivesCategoryNamesAndWordsInThatLanguage() {
        start(WORDS)
        click(R.id.settingsImage)
        // Position 0 is the default language; selecting 1 must switch the default locale to
        // Spanish.
        assertEquals(0, v<AppCompatSpinner>(R.id.languageSpinner).selectedItemPosition)
        v<AppCompatSpinner>(R.id.languageSpinner).setSelection(1); idle()
        assertEquals("es", Locale.getDefault().language)
        assertEquals(1, v<AppCompatSpinner>(R.id.languageSpinner).selectedItemPosition)
        click(R.id.closeIcon)
        // WORDS holds a single category, so the grid has one name, now in Spanish.
        assertEquals(listOf("Animales"), gridNames())
        playFirstCategory { assertEquals("Bestias", v<TextView>(R.id.categoryDescriptionTV).text.toString()) }
        // The shown word is one of the five Spanish titles; which one is not fixed.
        assertTrue(v<TextView>(R.id.wordTV).text.toString() in setOf("León", "Tigre", "Oso", "Lobo", "Zorro"))
    }

    companion object {
        /**
         * Angles in degrees, passed to tilt.
         */
        const val PASS = 0.0
        const val UPRIGHT = 90.0
        const val CORRECT = 180.0
        /**
         * Builds one category "c" with English and Spanish texts and five questions. joinToString
         * with its default ", " separator turns each pair into an entry such as "Lion": {"id":
         * "Lion", "title": {"en": "Lion", "es": "León"}}. The closing "}}}" ends the map of "c",
         * the questions object and the root.
         */
        val WORDS = """{"categories": {"c": {"id": "c", "image": "animals.png", "active": true,
            "title": {"en": "Animals", "es": "Animales"}, "description": {"en": "Beasts", "es": "Bestias"}}},
            "questions": {"c": {""" + listOf("Lion" to "León", "Tiger" to "Tigre", "Bear" to "Oso",
            "Wolf" to "Lobo", "Fox" to "Zorro").joinToString { (en, es) ->
            """"$en": {"id": "$en", "title": {"en": "$en", "es": "$es"}}""" } + "}}}"
    }
}
