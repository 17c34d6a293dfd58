/*
 * Connect-device actions without data, as data objects of a sealed TrackerProvider subtype, so a
 * when over them can cover all four.
 */
package app.devices

import app.events.TrackerProvider

/**
 * The connect-device screen's actions that carry no data.
 */
sealed class ConnectDeviceSimpleIntent : TrackerProvider() {
    data object DismissTrackerError : ConnectDeviceSimpleIntent()

    data object DismissBelnovelServiceError : ConnectDeviceSimpleIntent()

    data object RetryLoading : ConnectDeviceSimpleIntent()

    data object SyncTrackers : ConnectDeviceSimpleIntent()
}
