package com.hc360.connectedtrackers

import kotlinx.coroutines.flow.update

/**
 * Update the loading state when the user interacts with the screen.
 */
internal suspend fun ConnectDeviceViewModel.onUserInteract() {
    // Set before the reload so the screen shows progress during it.
    mutableConnectedDevicesViewState.update { viewState ->
        viewState.copy(
            isLoading = true
        )
    }
    loadBelnovelServices()
}
