package app.network

import android.net.ConnectivityManager
import android.net.Network

/**
 * Passes each network that comes or goes to the monitor that registered it.
 */
class ConnectivityCallback(private val monitor: NetworkStateMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.dispatchAvailability(network, true)
    }

    override fun onLost(network: Network) {
        monitor.dispatchAvailability(network, false)
    }
}
