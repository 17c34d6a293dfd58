/*
 * Holds the connected-devices screen state and derives three flags from its tracker lists once, at
 * construction.
 */
package app.devices

import app.account.HealthConnectState
import app.account.BelnovelDevice
import app.account.BelnovelProfileDataResponse

data class ConnectedDevicesViewState(
    val isLoading: Boolean,
    val isSyncing: Boolean,
    val trackerError: Boolean?,
    val belnovelServiceError: Boolean?,
    val connectedHealthTrackers: List<Any>,
    val connectedBelnovelTrackers: List<BelnovelDevice>,
    val showAsStandaloneScreen: Boolean,
    private val belnovelProfile: BelnovelProfileDataResponse?,
    private val belnovelProfileError: Boolean?,
    val healthConnectState: HealthConnectState
) {
    private val isAppleHealthConnected: Boolean

    init {
        // Matches exact runtime classes, so a subclass of AppleHealthKit would not count; an empty
        // list gives false.
        isAppleHealthConnected = connectedHealthTrackers.map {
            it::class
        }.contains(AppleHealthKit::class)
    }

    /**
     * Counts list entries, not distinct providers, so two trackers of one kind also give true.
     */
    val areMultipleProvidersConnected = connectedHealthTrackers.size > 1
    /**
     * Listed Belnovel devices may be disconnected; only those whose isConnected() is true count.
     */
    val isBelnovelDeviceConnected = connectedBelnovelTrackers.any { device -> device.isConnected }
}
