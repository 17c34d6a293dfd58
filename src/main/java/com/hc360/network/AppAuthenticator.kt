package com.hc360.network

import app.api.AuthApi
import com.hc360.core.exceptions.InvalidRefreshTokenException
import com.hc360.persistence.LocalCache
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class AppAuthenticator(
    private val cache: LocalCache,
    private val authApi: AuthApi,
    private val logout: AppLogout,
    private val logger: Logger,
    private val endpointsToSkipLogout: List<String>,
) : Authenticator {
    private var request: Request? = null
    private val tokenRefreshInProgress = AtomicBoolean(false)

    /**
     * OkHttp calls this after an auth failure; returning null stops retrying and passes the
     * response on.
     */
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        request = null

        if (tokenRefreshInProgress.get()) {
            // Another refresh is already running: wait for it instead of starting a new one.
            waitForRefresh(response)
        } else {
            tokenRefreshInProgress.set(true)
            refreshToken()
            // Retry a copy of the failed request carrying the newly saved session token.
            request = buildRequest(response.request.newBuilder())
            tokenRefreshInProgress.set(false)
        }

        // Count this response and its prior responses, stopping past 3.
        var responseCount = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null && responseCount <= 3) {
            responseCount++
            priorResponse = priorResponse.priorResponse
        }

        // Three or more responses in this chain: stop retrying instead of returning the request.
        if (responseCount >= 3) {
            val url = response.request.url.toString()
            // Requests to these endpoints give up without a logout.
            if (endpointsToSkipLogout.any { url.contains(it) }) {
                null
            } else {
                val errorMessage = "Exceeded max retries attempts (3) for $url"
                logger.report(InvalidRefreshTokenException(errorMessage))
                logout()
                null
            }
        } else {
            request
        }
    }

    private suspend fun refreshToken() {
        val refreshToken = cache.getRefreshToken()
        val sessionToken = authApi.refreshToken(refreshToken)
        cache.saveSessionToken(sessionToken)
    }

    /**
     * Spins with yield until the other refresh clears the flag, then uses the token it saved.
     */
    private suspend fun waitForRefresh(response: Response) {
        while (tokenRefreshInProgress.get()) {
            yield()
        }
        request = buildRequest(response.request.newBuilder())
    }

    private fun buildRequest(builder: Request.Builder): Request {
        val sessionToken = runBlocking { cache.getSessionToken() }
        // With no session token stored, the request is rebuilt without an Authorization header.
        sessionToken?.let { builder.header("Authorization", "Bearer $it") }
        return builder.build()
    }

    private suspend fun logout() {
        logout.doLogout { authApi.logout() }
    }
}
