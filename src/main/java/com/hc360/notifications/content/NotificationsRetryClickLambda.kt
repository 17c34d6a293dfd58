package com.hc360.notifications.content

import com.hc360.notifications.UserInteract

internal class NotificationsRetryClickLambda(
    private val onInteract: (UserInteract) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onInteract(UserInteract.Refresh)
    }
}
