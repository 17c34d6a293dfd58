package com.hc360.network

import app.api.AuthApi
import app.session.LogoutHandler
import com.hc360.core.exceptions.InvalidRefreshTokenException
import com.hc360.openapi.data.RefreshTokenRequestDTO
import com.hc360.persistence.LocalCache
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AppAuthenticator(
    private val authApi: AuthApi,
    private val cache: LocalCache,
    private val logger: Logger,
    private val appLogout: LogoutHandler
) : Authenticator {
    /**
     * Last retry request built by a refreshing call. Logout or a /login response clears it to
     * null so no retry follows.
     */
    private var request: Request? = null
    /**
     * Set when the last refresh ended in a logout, so waiting calls give up instead of retrying.
     */
    @Volatile
    private var refreshFailed = false
    private val endpointsToSkipLogout = listOf("/tracking-date-last-event")
    /**
     * Set while one call refreshes. Concurrent 401s poll it instead of refreshing again.
     */
    private val tokenRefreshInProgress = AtomicBoolean(false)

    /**
     * OkHttp calls this on an auth challenge. Returning null gives up, and returning a request
     * retries it.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            // another call is already refreshing the tokens: wait for it and reuse its result
            if (tokenRefreshInProgress.get()) {
                waitForRefresh(response)
                return@runBlocking if (refreshFailed) null else buildRequest(response.request.newBuilder())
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
                if (endpointsToSkipLogout.none { url.endsWith(it, ignoreCase = true) }) {
                    val errorMessage = "Exceeded max retries attempts (3) for $url"
                    logger.report(InvalidRefreshTokenException(errorMessage))
                    logout()
                }
                return@runBlocking null
            }

            // The refresh runs even for /login and skip-listed endpoints. Only their retry is
            // suppressed.
            if (!tokenRefreshInProgress.compareAndSet(false, true)) {
                waitForRefresh(response)
                return@runBlocking if (refreshFailed) null else buildRequest(response.request.newBuilder())
            }
            refreshFailed = false
            refreshToken()
            tokenRefreshInProgress.set(false)

            // no retry for the login call itself or for endpoints that must not trigger a logout
            if (response.request.url.toString().endsWith(
                    "/login",
                    ignoreCase = true
                )
            ) {
                request = null
                return@runBlocking null
            }
            if (endpointsToSkipLogout.any {
                    response.request.url.toString().endsWith(it, ignoreCase = true)
                }) {
                return@runBlocking null
            }

            request = buildRequest(response.request.newBuilder())
            return@runBlocking request
        }
    }

    fun buildRequest(builder: Request.Builder): Request {
        // Blocks because callers include non-suspending code. A missing token yields "Bearer "
        // with an empty value.
        val sessionToken = runBlocking { cache.getSessionToken() }
        with(builder) {
            header("Content-Type", "application/json")
            header("Authorization", "Bearer ${sessionToken.orEmpty()}")
        }
        return builder.build()
    }

    /**
     * Polls every 100 ms until the other refresh clears the flag.
     */
    private suspend fun waitForRefresh(response: Response) {
        while (tokenRefreshInProgress.get()) {
            delay(100)
        }
    }

    private suspend fun refreshToken() {
        val refreshToken = cache.getRefreshToken()
        if (refreshToken.isNullOrBlank()) {
            logger.report(InvalidRefreshTokenException("Refresh token is null or empty"))
            logout()
            return
        }
        try {
            val response =
                authApi.refreshToken(RefreshTokenRequestDTO(refreshToken))
            val sessionToken = response.sessionToken
            val nextRefreshToken = response.refreshToken

            // Both tokens must be present. Neither is stored otherwise, so the cache never pairs a
            // new session with an old refresh token.
            if (sessionToken.isNullOrBlank() || nextRefreshToken.isNullOrBlank()) {
                logger.report(InvalidRefreshTokenException("Refresh token response has null or empty fields"))
                logout()
                return
            }

            cache.setSessionToken(sessionToken!!)
            cache.setRefreshToken(nextRefreshToken!!)
        } catch (e: Exception) {
            // Cancellation is not reported but still ends in logout.
            if (e !is CancellationException) {
                logger.report(e)
            }
            logout()
        }
    }

    private suspend fun logout() {
        refreshFailed = true
        appLogout.doLogout(redirectToLogin = true) {
            request = null
        }
    }
}
