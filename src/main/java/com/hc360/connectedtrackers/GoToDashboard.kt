/*
 * Sends a navigation event to the dashboard graph and asks for the current activity to close.
 */
package com.hc360.connectedtrackers

import androidx.navigation.ActionOnlyNavDirections as NavigationId
import app.navigation.actions2.NavigateAction

/**
 * Go to the dashboard.
 */
internal suspend fun ConnectDeviceViewModel.goToDashboard() {
    eventChannel.send(
        NavigateAction(
            navDirections = NavigationId(R.id.dashboard_storage_graph),
            closeActivity = true
        )
    )
}
