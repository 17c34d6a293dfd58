/*
 * Sets the loading flag on matching Belnovel device entries in the view state and leaves the other
 * entries as they are.
 */
package com.hc360.connectedtrackers

import kotlinx.coroutines.flow.update
import app.account.BelnovelDevice

/**
 * Update loading state in Belnovel device bindings.
 */
internal suspend fun ConnectDeviceViewModel.updateBelnovelDeviceLoadingState(
    device: BelnovelDevice,
    isLoading: Boolean,
) {
    mutableConnectedDevicesViewState.update { viewState ->
        val stateBelnovelDevices = viewState.connectedBelnovelTrackers
        val newBelnovelDevices =
            stateBelnovelDevices.map { belnovelDevice ->
                if (belnovelDevice == device) {
                    // Matching uses ==, so every entry equal to device is updated, and an empty
                    // list stays empty.
                    return@map belnovelDevice.copy(isLoading = isLoading)
                }
                belnovelDevice
            }
        viewState.copy(
            connectedBelnovelTrackers = newBelnovelDevices
        )
    }
}
