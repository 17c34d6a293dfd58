package com.hc360.dashboard

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import app.events.AppEventBus
import app.jalvazo.client.NavItemSelectedListener
import app.hilt.base.HiltInjectedActivity
import app.navigation4.MenuNavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hc360.uicommons.extensions.setupViewEventsPipeline
import edgetoedge.EdgeToEdgeHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Activity that manages the multi-fragment dashboard experience.
 *
 * This screen uses a [com.google.android.material.bottomnavigation.BottomNavigationView] managed by the AndroidX Navigation
 * Component via [MenuNavigationListener]. An additional [OnDestinationChangedListener]
 * is used to show/hide the navigation bar dynamically depending on the destination.
 */
class DashboardActivity : HiltInjectedActivity(){
    /**
     * List of destination fragment IDs where the bottom navigation should be visible.
     * Accessible from other components via Activity reference as needed.
     */
    val destinationsWithBottomNav = listOf(
        R.id.homeFragment,
        R.id.historyFragment,
        R.id.editProfileFragment,
        R.id.reportFragment,
        R.id.fitbit_steps_Fragment,
        R.id.myCommunityHostFragment
    )

    /** Receiver that forwards system locale changes to the app. */
    private lateinit var localeChangeReceiver: LocaleChangeReceiver
    /**
     * Initializes Navigation Controller, bottom navigation binding,
     * snackbar pipeline, and state subscriptions.
     *
     * @param savedInstanceState Previously saved instance state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // EdgeToEdge enablement
        EdgeToEdgeHelper.enable(EdgeToEdgeHelper(this))
        // Edge-to-edge is applied before super.onCreate and before any content is set, so the
        // window is configured before the layout is inflated.
        super.onCreate(savedInstanceState)
        // Must come before the nav controller and view lookups below, which read from this layout.
        setContentView(R.layout.activity_dashboard_edit)

        // Grab nav controller and bind bottom navigation
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as androidx.navigation.fragment.NavHostFragment).navController
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.nav_view)!!

        // Listener to route menu item clicks to corresponding destinations
        bottomNavigationView.setOnItemSelectedListener(
            NavItemSelectedListener(
                20,
                navController
            )
        )

        // Keep the menu in sync when navigation actions occur
        // Use WeakReference to avoid memory leaks
        val weakNavViewRef = WeakReference<com.google.android.material.navigation.NavigationBarView>(bottomNavigationView)
        // The listener holds the view only weakly, so a controller that outlives the view does not
        // keep it in memory.
        navController.addOnDestinationChangedListener(MenuNavigationListener(weakNavViewRef, navController))

        // Show/hide bottom navigation bar based on destination
        navController.addOnDestinationChangedListener(
            BottomNavVisibilityListener(this, bottomNavigationView)
        )

        // Compose snackbar host for surfacing ViewEvents
        val snackBarHost = findViewById<ComposeView>(R.id.snack_bar_host)!!
        snackBarHost.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setupViewEventsPipeline(
            snackBarHost,
            navController
        )

        // Handle force update events by navigating to update screen
        AppEventBus.forceUpdate
            .onEach {
                // Runs on every force-update event for as long as lifecycleScope lives, including
                // while the activity is stopped.
                navController.navigate(ActionOnlyNavDirections(R.id.forceUpdateScreen))
            }
            .launchIn(lifecycleScope)

        // React to requests to switch the selected tab in the bottom nav
        lifecycleScope.launch {
            // Unlike the force-update flow, collection stops below STARTED and restarts on return.
            // collectLatest drops an in-progress selection if a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppEventBus.changeBottomNavBarTab.collectLatest {
                    // The emitted value must be a menu item id of this bottom navigation view.
                    // Selecting it triggers the item-selected listener, which navigates.
                    bottomNavigationView.selectedItemId = it
                }
            }
        }

        // Register receiver for locale/language changes
        localeChangeReceiver = LocaleChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        // This receiver is registered in onCreate and unregistered in onDestroy. The two calls
        // must stay paired.
        registerReceiver(localeChangeReceiver, filter)
    }

    /**
     * Cleans up registered receivers before the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This relies on onCreate having assigned the receiver. Reading the lateinit before that
        // throws.
        unregisterReceiver(localeChangeReceiver)
    }
}
