package com.hc360.notifications.content

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import com.hc360.notifications.NotificationViewType
import com.hc360.notifications.UserInteract

internal class NotificationsContentLambda(
    private val items: LazyPagingItems<NotificationViewType>,
    private val onEvent: (UserInteract) -> Unit,
    private val onRetry: () -> Unit,
    private val onInteract: (Int, Bundle?) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        NotificationsContent(
            items,
            onEvent,
            onRetry,
            onInteract,
            composer,
            updateChangedFlags(changed or 0b1),
        )
    }
}
