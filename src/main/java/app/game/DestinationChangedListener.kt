/*
 * Listener that passes only the id of each newly reached destination on the NavController to the
 * game activity; the controller and arguments are not read.
 */
package app.game

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landara.tellme.ui.game.GameActivity

/**
 * Applies the activity's music rule to each destination reached.
 */
class DestinationChangedListener(val activity: GameActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.playMusicForDestination(destination.id)
    }
}
