package mapper

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Navigation checks for the bottom navigation menu.
 */
object ComposerChecks {
    /**
     * True when the destination, or a graph that holds it, has the given id: a menu item stays
     * checked while any screen under its tab is shown.
     */
    @JvmStatic
    fun matchesDestination(destId: Int, destination: NavDestination): Boolean =
        destination.hierarchy.any { it.id == destId }
}
