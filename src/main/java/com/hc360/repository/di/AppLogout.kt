/*
 * Logs out in two guarded stages: the caller's logout action runs first, then the local session
 * and app data are cleared. Errors from either stage are reported to errorHandler instead of
 * thrown, so the second stage runs even if the first fails.
 */
package com.hc360.repository.di

import android.os.Handler
import android.os.Looper
import app.cleanup.clearAppData
import app.events.AppRestarter
import app.session.LogoutHandler
import com.hc360.persistence.LocalCache
import logging.Logger

class AppLogout(
    private val errorHandler: Logger,
    private val persistence: LocalCache,
    private val restartTask: AppRestarter,
) : LogoutHandler {

    /**
     * When force is true, the session is also marked expired after it is cleared.
     */
    override suspend fun doLogout(force: Boolean, logout: suspend () -> Unit) {
        try {
            logout()
        } catch (ex: Throwable) {
            errorHandler.report(ex)
        }

        try {
            persistence.clearSession()
            if (force) {
                persistence.setIsSessionExpired()
            }

            clearAppData()
        } catch (ex: Throwable) {
            errorHandler.report(ex)
        } finally {
            // Scheduled in finally, so the restart runs on the main thread 500 ms later even when
            // clearing failed.
            Handler(Looper.getMainLooper()).postDelayed(
                { restartTask.restartApp() },
                500,
            )
        }
    }
}
