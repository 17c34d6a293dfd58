package com.hc360.notifications.content

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.hc360.notifications.NotificationViewType
import com.hc360.notifications.UserInteract

/**
 * The notifications screen as NotificationsFragment hosts it: back pops the screen, a tap on a
 * notification with a destination navigates there with the notification's arguments.
 */
@Composable
fun notificationsContent(
    notificationItems: LazyPagingItems<NotificationViewType>,
    onNotificationInteract: (UserInteract) -> Unit,
    goBack: () -> Unit,
    goActionRoute: (Int, Bundle?) -> Unit,
) = NotificationsContent(notificationItems, onNotificationInteract, goBack, goActionRoute)
