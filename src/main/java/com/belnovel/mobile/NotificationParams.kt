package com.belnovel.mobile

import android.app.Notification

/**
 * The notification shown while the SDK's sync work runs in the foreground.
 */
data class NotificationParams(val id: Int, val notification: Notification)
