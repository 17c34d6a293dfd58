package com.hc360.dashboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.events.AppEventBus
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

/**
 * Navigation destination listener that toggles the visibility of
 * the bottom navigation bar based on the current [NavDestination].
 *
 * Also emits the changed destination to app-wide event bus for observers.
 *
 * @param activity Host activity used to access lifecycle scope in coroutines.
 * @param navView The [BottomNavigationView] whose visibility should be updated.
 */
class BottomNavVisibilityListener(
    private val activity: DashboardActivity,
    private val navView: BottomNavigationView
) : NavController.OnDestinationChangedListener {
    /**
     * Callback to update the bottom navigation visibility.
     *
     * @param controller Navigation controller managing navigation state.
     * @param destination The newly navigated-to destination.
     * @param arguments Optional navigation arguments.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // emit suspends, so it runs in its own coroutine. The visibility update below does not
        // wait for it, and nothing is emitted once the activity's scope is cancelled.
        activity.lifecycleScope.launch {
            AppEventBus.changedNavDestination.emit(destination)
        }
        // Show nav bar only on configured destinations; hide elsewhere
        navView.visibility =
            if (activity.destinationsWithBottomNav.contains(destination.id)) {
                View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the bar takes no layout space.
                View.GONE
            }
    }
}
