package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.NetworkListener
import app.network.NetworkStateMonitor

/**
 * The app's network monitor. Between startMonitoring and stopMonitoring it follows the device's
 * networks through [NetworkStateMonitor]; isConnected is the last state seen then, or else what
 * the system reports for the active network.
 */
class NetworkMonitor(private val context: Context) : app.network.NetworkMonitor {

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var stateMonitor: NetworkStateMonitor? = null

    @Volatile
    private var lastState: Boolean? = null

    override val isConnected: Boolean
        get() = lastState ?: connectivityManager.let { manager ->
            manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }

    @Synchronized
    fun startMonitoring() {
        if (stateMonitor == null) {
            stateMonitor = NetworkStateMonitor(connectivityManager, NetworkListener { lastState = it })
        }
    }

    @Synchronized
    fun stopMonitoring() {
        stateMonitor?.shutdown()
        stateMonitor = null
        lastState = null
    }

    override fun shutdown() = stopMonitoring()
}
