package com.hc360.notifications.content

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import com.hc360.notifications.NotificationViewType

internal class NotificationsItemsLambda(
    private val items: LazyPagingItems<NotificationViewType>,
    private val onInteract: (Int, Bundle?) -> Unit,
    private val changed: Int,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(list: LazyListScope) {
        for (index in 0 until items.itemCount) {
            when (val item = items.peek(index)) {
                is NotificationViewType.DateSeparator -> {
                    list.stickyHeader(
                        content = composableLambdaInstance(
                            1365719506,
                            true,
                            NotificationsStickyHeaderLambda(header = item),
                        )
                    )
                }

                is NotificationViewType.Item -> {
                    list.item(
                        null,
                        null,
                        composableLambdaInstance(
                            1727758840,
                            true,
                            NotificationsItemLambda(
                                items = items,
                                index = index,
                                onInteract = onInteract,
                                changed = changed,
                            ),
                        ),
                    )
                }

                else -> Unit
            }
        }
    }
}
