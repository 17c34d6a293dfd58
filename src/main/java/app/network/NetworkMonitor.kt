package app.network

/**
 * Tells whether the device has a network with internet access.
 */
interface NetworkMonitor {
    val isConnected: Boolean

    /**
     * Stops watching the network.
     */
    fun shutdown()
}
