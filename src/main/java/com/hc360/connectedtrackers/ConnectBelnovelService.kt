/*
 * Asks the screen to open a browser for the named device by sending an event.
 */
package com.hc360.connectedtrackers

import app.navigation.actions2.OpenBrowserAction

internal suspend fun ConnectDeviceViewModel.connectBelnovelService(deviceName: String) {
    eventChannel.send(
        OpenBrowserAction(
            deviceName
        )
    )
}
