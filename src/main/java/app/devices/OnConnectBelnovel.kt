package app.devices

import app.account.BelnovelDevice
import app.events.TrackerProvider

/**
 * Event carrying the Belnovel device to connect; equal devices give equal events.
 */
data class OnConnectBelnovel(val belnovelDevice: BelnovelDevice) : TrackerProvider()
