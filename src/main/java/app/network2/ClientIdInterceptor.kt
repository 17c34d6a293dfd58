package app.network2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend which client platform sends the request.
 */
class ClientIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("clientPlatform", "android")
            .build()
        return chain.proceed(request)
    }
}
