/*
 * Launches SplashActivity under Robolectric with chosen remote-config values, network state and
 * locale, and checks which dialog, maintenance panel or next activity appears. launch sets the
 * server JSON and clears earlier dialogs before building the activity, and texts, localized,
 * versions and maintenance compose the JSON for each case. Dialogs are read back as lists of
 * strings, and opened pops the next started intent, so each step sees only what it caused. After
 * each test the server JSON is cleared and the locale restored.
 */
package com.landara.tellme.ui.splash

import android.app.Application
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landara.tellme.R
import com.landara.tellme.ui.game.GameActivity
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The launcher's gate: network, maintenance and app version from remote config decide what opens. */
@RunWith(RobolectricTestRunner::class)
class SplashGateTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Captured before any test removes it, so the network can be restored later in the same test.
     */
    private val network = connectivity.activeNetworkInfo
    private val locale = Locale.getDefault()

    @After
    fun resetStandIns() {
        FirebaseRemoteConfig.setServerJson(null)
        Locale.setDefault(locale)
    }

    /**
     * Advances the main looper by 10 ms and runs whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    /** Starts the launcher with the given remote-config server values. */
    private fun launch(config: String = "{}"): SplashActivity {
        FirebaseRemoteConfig.setServerJson(config)
        // Without this reset, getLatestDialog could return a dialog left from an earlier launch in
        // the same test.
        ShadowDialog.reset()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }
    }

    /**
     * For example, texts("en", "title", "detail") gives {"title":"en title","detail":"en detail"},
     * so every expected string names its language and key.
     */
    private fun texts(lang: String, vararg keys: String) = keys.joinToString(",", "{", "}") { "\"$it\":\"$lang $it\"" }
    private fun localized(vararg keys: String) = """{"tr":${texts("tr", *keys)},"en":${texts("en", *keys)}}"""
    /**
     * A null stays unquoted: "${q(null)}" prints null, so the key is present with a JSON null
     * value.
     */
    private fun q(s: String?) = s?.let { "\"$it\"" }

    /**
     * The force texts carry one button title and the optional texts two. A shown dialog therefore
     * yields three strings for a forced update and four for an optional one, which outcome relies
     * on below.
     */
    private fun versions(min: String?, max: String?, huaweiMin: String? = null) =
        """{"app_version_info":{"min_version":${q(min)},"max_version":${q(max)},"huawei_min_version":${q(huaweiMin)},"url":"$URL"},
            "app_version_texts":{"force":${localized("title", "detail", "primaryButtonTitle")},
            "optional":${localized("title", "detail", "primaryButtonTitle", "secondaryButtonTitle")}}}"""

    private fun maintenance(dismissible: Boolean) =
        """{"maintenance_mode":true,"maintenance_texts":{"tr":{"title":"tr title","detail":"tr detail","buttonTitle":"tr button","isDismissiable":$dismissible},
            "en":{"title":"en title","detail":"en detail","buttonTitle":"en button","isDismissiable":$dismissible}}}"""

    /**
     * A nullable cast, giving null when no dialog was shown since the last reset.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    /** Title, message and the shown buttons' texts of the latest dialog, if one is showing. */
    private fun shownDialog(): List<String>? = dialog()?.takeIf { it.isShowing }?.let { d ->
        listOf(d.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text, d.findViewById<TextView>(android.R.id.message)!!.text) +
            listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).map { d.getButton(it) }.filter { it.visibility == View.VISIBLE }.map { it.text }
    }?.map { it.toString() }

    /**
     * nextStartedActivity removes the intent it returns, so a second call sees only later starts.
     */
    private fun opened(): Intent? = shadowOf(app).nextStartedActivity

    private fun assertGameOpened(splash: SplashActivity) {
        assertEquals(GameActivity::class.java.name, opened()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    private fun assertUpdatePageOpened() {
        val intent = opened()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(URL), intent.data)
        // The update page is expected to open in a new task.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun withoutNetworkTheRetryDialogRetriesOrCloses() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = launch()
        // The retry dialog offers Try again and Cancel; retry must show a fresh dialog rather than
        // reuse the first.
        assertEquals(listOf("Warning", "No internet connection.", "Try again", "Cancel"), shownDialog())
        val first = dialog()!!
        first.getButton(BUTTON_POSITIVE).performClick()
        idle()
        val second = dialog()!!
        // !== compares identity, so showing the first dialog again would not pass.
        assertTrue(second !== first && second.isShowing)
        assertNull(opened())
        second.getButton(BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(splash.isFinishing)
        // Cancel finishes the splash without starting anything.
        assertNull(opened())

        // Launched again in the same process (the control is a singleton), it shows only what is now true.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        val online = launch()
        assertNull(shownDialog())
        assertGameOpened(online)
    }

    @Test
    fun maintenanceShowsThePanelInTheAppLanguage() {
        val splash = launch(maintenance(dismissible = true))
        val panel = splash.findViewById<View>(R.id.maintenanceLayout)!!
        val button = splash.findViewById<TextView>(R.id.maintenanceButton)!!
        // With dismissible true the panel shows a button, and clicking it finishes the splash.
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("en title", splash.findViewById<TextView>(R.id.maintenanceTitle)!!.text.toString())
        assertEquals("en detail", splash.findViewById<TextView>(R.id.maintenanceDetail)!!.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("en button", button.text.toString())
        // No activity is started while maintenance is on.
        assertNull(opened())
        button.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun turkishMaintenanceTextsAndAPanelWithoutButtonWhenNotDismissible() {
        // The locale is set before launch, because the texts are picked during launch from the
        // default language.
        Locale.setDefault(Locale("tr"))
        val splash = launch(maintenance(dismissible = false))
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.maintenanceLayout)!!.visibility)
        assertEquals("tr title", splash.findViewById<TextView>(R.id.maintenanceTitle)!!.text.toString())
        // With isDismissiable false the button is GONE, leaving no way past the panel.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.maintenanceButton)!!.visibility)
        assertNull(opened())
    }

    @Test
    fun versionBelowTheMinimumForcesTheUpdate() {
        val splash = launch(versions(min = "1.0.1", max = "2.0"))
        assertEquals(listOf("en title", "en detail", "en primaryButtonTitle"), shownDialog())
        // The force dialog cannot be cancelled. Accepting it opens the update page while the
        // splash stays open.
        assertFalse(shadowOf(dialog()).isCancelable)
        dialog()!!.getButton(BUTTON_POSITIVE).performClick()
        idle()
        assertUpdatePageOpened()
        assertFalse(splash.isFinishing)
    }

    @Test
    fun versionBelowTheMaximumOffersTheUpdate() {
        launch(versions(min = "0.9", max = "1.0.1"))
        assertEquals(listOf("en title", "en detail", "en primaryButtonTitle", "en secondaryButtonTitle"), shownDialog())
        assertFalse(shadowOf(dialog()).isCancelable)
        dialog()!!.getButton(BUTTON_POSITIVE).performClick()
        idle()
        assertUpdatePageOpened()

        // A second launch in the same test declines the optional update; the splash finishes and
        // opens nothing, not even the game.
        val declined = launch(versions(min = "0.9", max = "1.0.1"))
        dialog()!!.getButton(BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(declined.isFinishing)
        assertNull(opened())
    }

    @Test
    fun missingOrUnreadableRemoteConfigOpensTheGame() {
        // Each config lacks or garbles a part the gate needs: no keys at all, non-object version
        // info, maintenance without texts or with partial texts, a minimum with no texts, or empty
        // force texts. Every one is expected to open the game directly.
        for (config in listOf(
            "{}",
            """{"app_version_info":"not json","maintenance_mode":false}""",
            """{"maintenance_mode":true}""",
            """{"maintenance_mode":true,"maintenance_texts":{"en":{"title":"t"}}}""",
            """{"app_version_info":{"min_version":"9","url":"$URL"}}""",
            """{"app_version_info":{"max_version":"9"},"app_version_texts":{"force":{}}}""",
        )) {
            val splash = launch(config)
            // Passing config as the message names the failing case in the assertion error.
            assertNull(config, shownDialog())
            assertGameOpened(splash)
        }
    }

    @Test
    fun versionsCompareNumericallyPartByPart() {
        // Maps a launch to "force" for a three-string dialog and "optional" for four. Otherwise it
        // gives the opened activity's class name if the splash finished, else "nothing".
        fun outcome(config: String): String {
            val splash = launch(config)
            return when (shownDialog()?.size) {
                3 -> "force"
                4 -> "optional"
                else -> opened()?.component?.className?.takeIf { splash.isFinishing } ?: "nothing"
            }
        }
        val game = GameActivity::class.java.name
        assertEquals(game, outcome(versions(min = "1.0", max = "1.0.0.0")))
        assertEquals("force", outcome(versions(min = "1.0.0.1", max = "2")))
        // 1.0.10 forces the update, and a null max does not change that.
        assertEquals("force", outcome(versions(min = "1.0.10", max = null)))
        // Both bounds start with 0, below the installed 1, so nothing is forced or offered
        // whatever the later parts are.
        assertEquals(game, outcome(versions(min = "0.10.99", max = "0.99")))
        // With min null only the max applies, and 1.1 above 1.0 offers the update.
        assertEquals("optional", outcome(versions(min = null, max = "1.1")))
        // huaweiMin 2.0 is ignored while the shadow build reports the default manufacturer.
        assertEquals(game, outcome(versions(min = "1.0", max = "1.0", huaweiMin = "2.0")))
        ShadowBuild.setManufacturer("HUAWEI")
        // Once the manufacturer is set, the same huaweiMin of 2.0 forces the update even though
        // min is only 1.0.
        assertEquals("force", outcome(versions(min = "1.0", max = "1.0", huaweiMin = "2.0")))
    }

    private companion object {
        const val URL = "https://example.com/tellme"
    }
}
