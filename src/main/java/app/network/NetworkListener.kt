package app.network

/**
 * Receives whether a network with internet access exists after each network change.
 */
fun interface NetworkListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
