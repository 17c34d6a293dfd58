/*
 * Subscribes to each Health Connect record type whose permission was granted. Then it either shows
 * an error toast, or runs the connected hook, refreshes the connection state and starts a
 * historical fetch.
 */
package com.hc360.connectedtrackers

import androidx.health.connect.client.records.Record
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import app.events.AppEventBus
import app.events.ToastMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

internal suspend fun ConnectDeviceViewModel.handlePermissionResults(
    grantedPermissions: Map<KClass<out Record>, Boolean>,
) {
    // Becomes false if any permission is denied or any subscribe throws, but the other granted
    // types are still subscribed.
    var allGranted = true
    grantedPermissions.forEach { (type, isGranted) ->
        if (isGranted) {
            try {
                // Subscribe to the data type
                belnovelHealthConnect.subscribe(type)
            } catch (e: Exception) {
                logger.report(e)
                allGranted = false
            }
        } else {
            allGranted = false
        }
    }
    if (!allGranted) {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.app_generic_error_toast_title,
                descriptionRes = R.string.error_health_connect_permission,
                type = ToastMessageType.Error
            )
        )
    } else {
        onDeviceConnected()
        viewModelScope.launch { checkConnectionToHealthConnect() }
        viewModelScope.launch { fetchHistoricalData() }
    }
    // Loading is cleared in both branches, without waiting for the launched coroutines.
    mutableConnectedDevicesViewState.update { viewState ->
        viewState.copy(
            isLoading = false
        )
    }
}
