/*
 * Disconnects Health Connect and every connected tracker, then reloads the service list. The
 * loading flag is set first.
 */
package com.hc360.connectedtrackers

import androidx.lifecycle.viewModelScope
import app.devices.ConnectedHealthTracker
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Disconnect all device providers. Including Health Connect and all Belnovel Trackers.
 */
internal suspend fun ConnectDeviceViewModel.disconnectAllProviders() {
    mutableConnectedDevicesViewState.update { viewState ->
        viewState.copy(
            isLoading = true
        )
    }
    // Health Connect is disconnected in its own coroutine, so the tracker disconnects go ahead
    // without waiting for it.
    viewModelScope.launch { disconnectHealthConnect() }
    try {
        // Only ConnectedHealthTracker entries supply ids, and the first failing call stops the
        // rest of the loop.
        val ids = mutableConnectedDevicesViewState.value.connectedHealthTrackers.filterIsInstance<ConnectedHealthTracker>().map { it.uuid }
        ids.forEach { uuid ->
            trackerRepository.disconnectConnectedTracker(uuid)
        }
    } catch (e: TimeoutCancellationException) {
        // Errors become a toast in a separate coroutine, and the reload below still runs.
        viewModelScope.launch { emitDeviceError(e) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        viewModelScope.launch { emitDeviceError(e) }
    }
    loadBelnovelServices()
}
