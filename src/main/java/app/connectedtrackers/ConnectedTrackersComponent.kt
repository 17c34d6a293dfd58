package app.connectedtrackers

import com.hc360.connectedtrackers.ConnectDeviceFragment

/**
 * Injects ConnectDeviceFragment; implemented by the app's fragment component.
 */
interface ConnectedTrackersComponent {
    fun injectConnectDeviceFragment(fragment: ConnectDeviceFragment)
}
