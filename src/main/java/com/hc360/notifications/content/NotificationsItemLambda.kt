package com.hc360.notifications.content

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.LazyPagingItems
import app.layout2.mapTitleAndMessage
import com.hc360.notifications.NotificationViewType

internal class NotificationsItemLambda(
    private val items: LazyPagingItems<NotificationViewType>,
    private val index: Int,
    private val onInteract: (Int, Bundle?) -> Unit,
    private val changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, composer: Composer, p2: Int) {
        if (p2 and 0b1010001 != 0b0010000 || !composer.skipping) {
            val item = items[index] as NotificationViewType.Item
            val context = composer.consume(LocalContext)
            val mappedItem = item.item.mapTitleAndMessage(
                context, item.item.title.orEmpty(), item.item.body.orEmpty()
            )
            NotificationItemContent(
                mappedItem, onInteract, composer, 0b1000 or (changed shr 6 and 0b1110000)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
