package com.hc360.connectedtrackers

import destinations.NavigationId
import app.navigation.actions2.NavigateAction

/**
 * Go to the dashboard.
 */
internal suspend fun ConnectDeviceViewModel.goToDashboard() {
    // Suspends until the event channel accepts the navigation action.
    eventChannel.send(
        NavigateAction(
            navigationId = NavigationId(R.id.dashboard_storage_graph),
            isPop = true
        )
    )
}
