package com.hc360.connectedtrackers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Fetch list of available services.
 * Check for connected/disconnected services.
 * Handled by [com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect] and [com.belnovel.mobile.Session].
 */
internal suspend fun ConnectDeviceViewModel.initialLoad() {
    loadBelnovelServices()
    // Both checks run concurrently after the service list loads; this function returns without
    // waiting for them.
    viewModelScope.launch { checkConnectionToHealthConnect() }
    viewModelScope.launch { checkBelnovelSessionAndProfile() }
}
