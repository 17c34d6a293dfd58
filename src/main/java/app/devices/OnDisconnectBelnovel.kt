package app.devices

import app.account.BelnovelDevice
import app.events.TrackerProvider

/**
 * Event carrying the Belnovel device to disconnect; equal devices give equal events.
 */
data class OnDisconnectBelnovel(val belnovelDevice: BelnovelDevice) : TrackerProvider()
