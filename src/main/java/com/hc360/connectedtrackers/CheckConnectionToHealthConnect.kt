/*
 * Sets the screen's Health Connect state from the current subscription list. The state is marked
 * connected when at least one subscription exists and disconnected otherwise.
 */
package com.hc360.connectedtrackers

import kotlinx.coroutines.flow.update
import app.account.HealthConnectState.Connected as ConnectedStatus
import app.account.HealthConnectState.Disconnected as DisconnectedStatus

/**
 * Updates the Health Connect state from the current Health Connect subscriptions.
 */
internal suspend fun ConnectDeviceViewModel.checkConnectionToHealthConnect() {
    // Reads the subscription snapshot once, and an empty set means disconnected.
    if (belnovelHealthConnect.currentSubscriptions.value.isNotEmpty()) {
        mutableConnectedDevicesViewState.update { viewState ->
            viewState.copy(
                healthConnectState = ConnectedStatus
            )
        }
    } else {
        mutableConnectedDevicesViewState.update { viewState ->
            viewState.copy(
                healthConnectState = DisconnectedStatus
            )
        }
    }
}
