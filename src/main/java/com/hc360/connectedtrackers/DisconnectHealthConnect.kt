/*
 * Disconnects Health Connect and marks the state disconnected. Any Exception is only logged, and
 * the state is left unchanged.
 */
package com.hc360.connectedtrackers

import kotlinx.coroutines.flow.update
import app.account.HealthConnectState.Disconnected as DisconnectedStatus

/**
 * Disconnect from Health Connect.
 */
internal suspend fun ConnectDeviceViewModel.disconnectHealthConnect() {
    try {
        belnovelHealthConnect.disconnect()
        mutableConnectedDevicesViewState.update { viewState ->
            viewState.copy(
                healthConnectState = DisconnectedStatus
            )
        }
        // Runs after the state update, and is skipped if disconnect throws.
        onDeviceDisconnected()
    } catch (e: Exception) {
        logger.report(e)
    }
}
