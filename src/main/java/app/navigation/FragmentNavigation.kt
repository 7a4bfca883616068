/*
 * Fragment extension functions for navigation: navigate always hands off to NavigationUtils, while
 * navigateSafe checks for the action first.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

fun Fragment.navigate(directions: NavDirections) {
    NavigationUtils.navigate(this, directions)
}

/**
 * Navigates only when the current destination has the action, so a second tap made while the
 * first navigation is under way does nothing.
 */
fun Fragment.navigateSafe(directions: NavDirections) {
    val navController = NavHostFragment.findNavController(this)
    // getAction also finds actions defined on parent graphs; a null current destination skips
    // navigation.
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}
