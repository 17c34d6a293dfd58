package app.network2

import app.network.NetworkMonitor
import com.hc360.core.exceptions.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call at once with [NoConnectivityException] while no network has internet access.
 */
class NetworkMonitorInterceptor(private val networkMonitor: NetworkMonitor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkMonitor.isConnected) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
