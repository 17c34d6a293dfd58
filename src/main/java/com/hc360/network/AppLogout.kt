package com.hc360.network

import retrofit2.Response

internal class AppLogout() {
    /**
     * With no call given, returns a successful empty response and does nothing else.
     */
    suspend fun doLogout(
        logoutCall: suspend () -> Response<Unit> = { Response.success(Unit) },
    ): Response<Unit> {
        return logoutCall()
    }
}
