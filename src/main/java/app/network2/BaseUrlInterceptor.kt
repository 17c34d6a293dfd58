package app.network2

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(private val baseUrl: String) : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()
        // Insert the API version after the base URL when the path does not carry it yet
        val url: HttpUrl = if (!request.url.pathSegments.contains("v1")) {
            val originalUrl = request.url.toString()
            // replace rewrites every occurrence of baseUrl in the URL string. For example, "B/"
            // with the path "users" becomes "B/v1/users". If baseUrl does not occur in the URL,
            // the URL is left unchanged.
            val newUrl = originalUrl.replace(baseUrl, "${baseUrl}v1/")
            // toHttpUrl throws IllegalArgumentException if the rewritten string is not a valid
            // URL.
            newUrl.toHttpUrl()
        } else {
            request.url
        }
        val requestBuilder = request.newBuilder()
        requestBuilder.url(url.newBuilder().build())
        return chain.proceed(requestBuilder.build())
    }
}
