/*
 * Builds lazy list content from a paged feed: each separator becomes a sticky date header, and
 * each post becomes a row whose click, like and share go to the given callbacks.
 */
package com.hc360.mycommunity.feed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.feed.FeedViewType
import app.feed.Item
import app.feed.Separator
import app.feed.LikeAction
import app.account.FeedItem

class FeedContentItems(private val items: LazyPagingItems<FeedViewType>,
                       private val onClick: (LikeAction) -> Unit,
                       private val onLike: (String) -> Unit,
                       private val onShare: (String) -> Unit) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // peek reads a loaded entry without signalling access, so sorting entries into headers and
        // rows here triggers no page loads.
        for (i in 0 until items.itemCount) when (val viewType = items.peek(i)) {
            is Separator -> lazyListScope.stickyHeader { FeedSeparatorContent(viewType.date) }
            is Item -> lazyListScope.item {
                // The click handler is remembered per callback so it survives recomposition
                val onItemClick = remember(onClick) { { feedItem: FeedItem -> onClick(LikeAction(feedItem)) } }
                // items[i], unlike peek, counts as an access and lets paging fetch further pages
                // as rows compose.
                FeedItemContent(((items[i] as Item).feedItem),
                onItemClick, onLike, onShare) }
            // A null entry is a placeholder that is not loaded yet, and it adds nothing.
            null -> Unit
        }
    }

}
