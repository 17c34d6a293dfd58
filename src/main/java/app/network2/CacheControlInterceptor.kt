package app.network2

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for a fresh answer on every request, so what the user just changed is what comes back.
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
        return chain.proceed(request)
    }
}
