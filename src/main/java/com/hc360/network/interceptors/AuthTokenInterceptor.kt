/*
 * Adds a bearer Authorization header to each outgoing request, with the token read from the local
 * cache. The session token is used first and the census token is the fallback. If neither exists,
 * the request goes out without the header. Cache reads block the calling OkHttp thread through
 * runBlocking.
 */
package com.hc360.network.interceptors

import app.session.LogoutHandler
import com.hc360.network.doLogout
import com.hc360.persistence.LocalCache
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(
    private val cache: LocalCache,
    private val logger: Logger,
    private val appLogout: LogoutHandler,
    ) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        try {
            // Cache Retrieve AuthTokens
            val sessionToken = runBlocking { cache.getSessionToken() }
            if (sessionToken != null) {
                requestBuilder.header("Authorization", "Bearer $sessionToken")
            } else {
                val censusToken = runBlocking { cache.getCensusToken() }
                censusToken?.let {
                    requestBuilder.header("Authorization", "Bearer $it")
                }
            }
        } catch (t: Throwable) {
            logger.logError(t)
            //Log out if token fails to add or unable to get from cache
            runBlocking {
                appLogout.doLogout()
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
