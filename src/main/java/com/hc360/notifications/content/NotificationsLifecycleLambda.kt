package com.hc360.notifications.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hc360.notifications.UserInteract

internal class NotificationsLifecycleLambda(
    private val onInteract: (UserInteract) -> Unit,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            onInteract(UserInteract.MarkAllRead)
        }
    }
}
