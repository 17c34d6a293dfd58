package app.account

/**
 * How many of the user's notifications are still unread.
 */
data class NotificationSummary(val unreadCount: Int)
