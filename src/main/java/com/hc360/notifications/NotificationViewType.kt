package com.hc360.notifications

import app.account.FcmNotification
import java.util.Date

/**
 * One row of the notifications list: a day's separator before its first notification, or the
 * notification itself.
 */
sealed class NotificationViewType {
    data class DateSeparator(val date: Date) : NotificationViewType()
    data class Item(val item: FcmNotification) : NotificationViewType()
}
