package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * A [NetworkMonitor] for Android that uses [ConnectivityManager] to determine the
 * current state.
 */
class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkListener
) : NetworkMonitor {
    /**
     * The same callback instance must be passed to unregister in shutdown.
     */
    private val networkCallback = ConnectivityCallback(this)

    override val isConnected: Boolean
        get() {
            // True if any network reports internet capability; a null capabilities result counts
            // as not connected.
            return connectivityManager.allNetworks.any { network ->
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            }
        }

    init {
        // Registration happens on construction, so every instance needs shutdown to release the
        // callback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Tells the listener whether any network supports
     * [NetworkCapabilities.NET_CAPABILITY_INTERNET]. For [network] itself, [isNetworkAvailable]
     * is used instead of its current capabilities.
     *
     * @param network The network relevant to the state change
     * @param isNetworkAvailable whether the network is currently available
     */
    fun dispatchAvailability(
        network: Network,
        isNetworkAvailable: Boolean
    ) {
        // For the network in the event, the supplied flag replaces its reported capabilities;
        // other networks count only if they report internet capability.
        val availableInternetNetworkExists = connectivityManager.allNetworks.any { candidateNetwork ->
            if (candidateNetwork == network) isNetworkAvailable
            else connectivityManager.getNetworkCapabilities(candidateNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
        listener.onConnectivityChanged(availableInternetNetworkExists)
    }
}
