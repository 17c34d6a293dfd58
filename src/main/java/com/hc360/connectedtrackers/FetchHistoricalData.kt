/*
 * Fetches past Health Connect data for the currently subscribed types and logs any failures.
 * isSyncing stays true while this runs.
 */
package com.hc360.connectedtrackers

import kotlinx.coroutines.flow.update

internal suspend fun ConnectDeviceViewModel.fetchHistoricalData() {
    mutableConnectedDevicesViewState.update { viewState ->
        viewState.copy(
            isSyncing = true
        )
    }
    val subscribed = belnovelHealthConnect.currentSubscriptions.value
    fetchHistoricalHealthConnectData.fetchHistoricalData(subscribed)
        .onSuccess { results ->
            results.forEach { entry ->
                if (entry.value < 0) {
                    // A negative value counts as a failure for that type and is reported by its
                    // class name, even when the fetch as a whole succeeds.
                    val dataTypeName = entry.key.simpleName
                    logger.report(
                        Exception(
                            "Failed to fetch data for $dataTypeName."
                        )
                    )
                }
            }
        }.onFailure { error ->
            logger.report(error)
        }
    mutableConnectedDevicesViewState.update { viewState ->
        viewState.copy(
            isSyncing = false
        )
    }
}
