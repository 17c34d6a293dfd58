/*
 * Builds a lazy list body: given a LazyListScope, it adds one indexed item per paging entry and
 * renders each through PaginatedItemContent.
 */
package com.hc360.uicommons.selectfriends

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import selectfriends.SelectFriendViewType

internal class PaginatedListContent(
    private val pagingState: LazyPagingItems<SelectFriendViewType>,
    private val handler: SelectFriendsViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // A single PaginatedItemContent is created per call and shared by every item slot.
        val itemContent = PaginatedItemContent(pagingState, handler)
        listScope.itemsIndexed(
            items = pagingState,
            itemContent = { index, media -> itemContent(this, index, media) },
        )
    }
}
