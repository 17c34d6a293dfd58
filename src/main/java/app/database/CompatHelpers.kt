package app.database

import logging.Logger
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import androidx.work.impl.foreground.SystemForegroundService

object CompatHelpers {

    /**
     * Sets the uris whose changes the cursor watches.
     *
     * @param cursor the cursor to update
     * @param cr the content resolver used for the notifications
     * @param uris the uris to watch
     */
    @JvmStatic
    fun setNotificationUris(cursor: Cursor, cr: ContentResolver, uris: List<Uri>) {
        cursor.setNotificationUris(cr, uris)
    }

    /**
     * Returns the uris whose changes the cursor watches.
     *
     * @param cursor the cursor to query
     * @return the watched uris; throws if the cursor returns none
     */
    @JvmStatic
    fun getNotificationUris(cursor: Cursor): List<Uri> {
        // The !! turns a null result into a NullPointerException rather than an empty list.
        return cursor.notificationUris!!
    }

    /**
     * Starts the service in the foreground with the given foreground service type.
     *
     * @param service the {@link SystemForegroundService} to start
     * @param id the notification id associated with the specified {@link Notification}
     * @param notification the {@link Notification} to display
     * @param foregroundServiceType the foreground service type for this start
     */
    @JvmStatic
    fun startForegroundWithType(service: SystemForegroundService, id: Int, notification: Notification, foregroundServiceType: Int) {

        // Any refusal by the system propagates; use startForegroundSafely to log it instead.
        service.startForeground(id, notification, foregroundServiceType)
    }

    /**
     * Same as [startForegroundWithType], but a refused start or a
     * {@link SecurityException} is logged instead of thrown.
     *
     * @param service the {@link SystemForegroundService} to start
     * @param id the notification id associated with the specified {@link Notification}
     * @param notification the {@link Notification} to display
     * @param foregroundServiceType the foreground service type for this start
     */
    @JvmStatic
    fun startForegroundSafely(service: SystemForegroundService, id: Int, notification: Notification, foregroundServiceType: Int) {
        // Only these two exceptions are caught; any other failure from startForeground still
        // reaches the caller.
        try {
            service.startForeground(id, notification, foregroundServiceType)
        } catch (exception: ForegroundServiceStartNotAllowedException) {
            // Thrown when the app may not start a foreground service from its current state, such
            // as from the background.
            Logger.get().warning(SystemForegroundService.c(), "Unable to start foreground service", exception)
        } catch (exception: SecurityException) {
            // Raised when the service type or its permission is not allowed; the service keeps
            // running without foreground status.
            Logger.get().warning(SystemForegroundService.c(), "Unable to start foreground service", exception)
        }
    }
}
