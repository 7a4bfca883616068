/*
 * Static helpers, callable from Java, that look up the fragment's NavController on every call and
 * then navigate, pop one entry, or return to the category list.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.landara.tellme.R

/**
 * Navigation calls made through the NavController of the fragment's NavHostFragment.
 */
object NavigationUtils {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        NavHostFragment.findNavController(fragment).navigate(directions)
    }

    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        // Pops one entry; the boolean result is dropped.
        NavHostFragment.findNavController(fragment).popBackStack()
    }

    /**
     * Leaves the game screens for the category list, which stays on the back stack.
     */
    @JvmStatic
    fun navigateAway(fragment: Fragment) {
        navigateToCategories(fragment)
    }

    @JvmStatic
    fun navigateToCategories(fragment: Fragment) {
        // Passing false keeps the category destination itself; if it is not on the back stack,
        // nothing is popped.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.categoryFragment, false)
    }
}
