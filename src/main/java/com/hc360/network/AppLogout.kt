/*
 * Runs a supplied logout call and returns its response.
 */
package com.hc360.network

import app.session.LogoutHandler
import retrofit2.Response

internal class AppLogout() {
    suspend fun doLogout(
        logoutCall: suspend () -> Response<Unit> = { Response.success(Unit) },
    ): Response<Unit> {
        return logoutCall()
    }
}

/**
 * Logs out with redirect to login and no callback.
 */
suspend fun LogoutHandler.doLogout() = doLogout(redirectToLogin = true) {}
