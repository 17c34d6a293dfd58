package com.belnovel.mobile.inform.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds an API key to each request, as a query parameter ("query") or a header ("header").
 */
class ApiKeyAuth(
    private val location: String = "",
    private val paramName: String = "",
    private var apiKey: String = ""
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if ("query" == location) {
            val url = request.url.newBuilder().addQueryParameter(paramName, apiKey).build()
            request = request.newBuilder().url(url).build()
        } else if ("header" == location) {
            request = request.newBuilder().addHeader(paramName, apiKey).build()
        }
        return chain.proceed(request)
    }
}
