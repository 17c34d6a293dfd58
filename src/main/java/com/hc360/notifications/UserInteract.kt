package com.hc360.notifications

/**
 * What the notifications screen hands to NotificationsViewModel.onUserInteract.
 */
sealed class UserInteract {
    object Refresh : UserInteract()
    object MarkAllRead : UserInteract()
}
