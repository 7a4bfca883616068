/*
 * Robolectric tests of how the app starts. The first test follows the manifest's launch intent:
 * the launcher activity runs on the main looper until it starts GameActivity and finishes, and
 * then GameActivity is built from that same intent so its category grid can be read row by row.
 * The second test asks a ViewModelProvider on GameActivity for each screen's view model by class
 * name and checks that the instance it gets back has exactly that class.
 */
package com.landara.tellme

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.landara.tellme.ui.game.GameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does: the launcher activity of the manifest, then the game. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensTheCategoryGridWithTheSampleCategories() {
        val context = ApplicationProvider.getApplicationContext<HeadsUpApp>()
        // The launch intent comes from the merged manifest, so the test starts whichever activity
        // is declared as the launcher.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Idling runs the work the launcher posted to the main looper; after that, the launcher
        // must have started GameActivity and must be finishing.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(GameActivity::class.java.name, next.component!!.className)
        assert(splash.isFinishing)

        val game = Robolectric.buildActivity(GameActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = game.findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        // A layout 4000 pixels tall makes the grid bind every row, so
        // findViewHolderForAdapterPosition is non-null for each position. The names are sorted
        // before the comparison, so the order of the rows is not checked.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        val names = (0 until grid.adapter!!.itemCount).map {
            val holder = grid.findViewHolderForAdapterPosition(it)!!
            holder.itemView.findViewById<TextView>(R.id.categoryNameTV)!!.text.toString()
        }
        assertEquals(listOf("Animals", "Mixed", "Movies", "Sports"), names.sorted())
    }

    @Test
    fun everyScreenViewModelIsBuiltThroughTheAppsOwnComponents() {
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        val names = listOf(
            "about.AboutViewModel", "card.CardViewModel", "categories.details.CategoryDetailViewModel",
            "categories.CategoryViewModel", "counter.CounterViewModel", "game.GameViewModel", "result.ResultViewModel",
            "result.scores.ScoresViewModel", "settings.SettingsViewModel", "splash.SplashViewModel"
        )
        for (name in names) {
            val type = Class.forName("com.landara.tellme.ui.$name").asSubclass(ViewModel::class.java)
            // Getting back exactly the requested class, and not a subclass, shows that the factory
            // built that type itself.
            assertEquals(type, ViewModelProvider(game).get(type).javaClass)
        }
    }
}
