/*
 * Composable callable that renders one paged friend row by passing the item and its selected flag
 * to SelectableItemContent, with toggles forwarded to the view model.
 */
package com.hc360.uicommons.selectfriends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import selectfriends.SelectFriendViewType

internal class PaginatedItemContent(
    private val pagingState: LazyPagingItems<SelectFriendViewType>,
    private val handler: SelectFriendsViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        media: SelectFriendViewType?,
    ) {
        // The item must be non-null; a null entry from the paging list throws here.
        val item = media!!
        val selected = item.selected

        SelectableItemContent(
            item = item,
            selected = selected,
            onToggle = SelectFriendHandler(handler),
        )
    }
}
