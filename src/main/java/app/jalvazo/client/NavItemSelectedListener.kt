package app.jalvazo.client

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

/**
 * Opens the tab of the bottom navigation item the user selects: the item's id is the tab's
 * destination. The back stack is popped to the graph's start destination, saving the state of
 * the tab left and restoring the state of the tab opened. [kind] is the listener's kind as its
 * callers give it (20: bottom navigation).
 */
class NavItemSelectedListener(
    private val kind: Int,
    private val navController: NavController
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.let { mapper.ComposerChecks.matchesDestination(item.itemId, it) } == true
        } catch (e: IllegalArgumentException) {
            // The item names no destination of the graph.
            false
        }
    }
}
