/*
 * NavDirections for one fixed action; getArguments returns a new empty Bundle on each call, so
 * nothing is shared between callers.
 */
package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landara.tellme.R

/**
 * Directions from the category list to the settings screen; the action takes no arguments.
 */
class CategoryToSettingsAction : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_settingsFragment

    override fun getArguments(): Bundle = Bundle()
}
