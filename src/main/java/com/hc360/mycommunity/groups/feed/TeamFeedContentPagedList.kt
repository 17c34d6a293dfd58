/*
 * Fills a lazy list from paged feed entries keyed by TeamFeedContentKeyExtractor, drawing posts
 * and date separators and turning post callbacks into feed actions. Deleting sends no action here.
 * It only records the post id in selectedPostId, so a later step has to act on that selection.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import app.feed2.Comment as CommentClicked
import app.feed2.FeedAction
import app.feed2.FeedEntry
import app.feed2.Item as FeedItemPost
import app.feed2.Separator as FeedSeparator
import app.feed2.Like as LikeToggled
import java.util.UUID

/**
 * Comment clicks are wrapped in a Comment action, and like toggles become a Like action carrying
 * the post id and the new state. onLike passes actions through unchanged.
 */
private class TeamFeedContentPagedList(
    private val lazyPagingItems: LazyPagingItems<FeedEntry>,
    private val onAction: (FeedAction) -> Unit,
    private val onRetry: () -> Unit,
    private val selectedPostId: MutableState<UUID?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys from TeamFeedContentKeyExtractor keep each row tied to its entry while pages load
        // and items shift. A null entry is a placeholder that is still loading, so it draws
        // nothing.
        scope.items(lazyPagingItems, key = TeamFeedContentKeyExtractor) { entry ->
            when (entry) {
                is FeedItemPost -> FeedPost(
                    onDismiss = onRetry,
                    onAction = { onAction(CommentClicked(it)) },
                    onLike = onAction,
                    onDelete = { postId -> selectedPostId.value = postId },
                    content = { postId, isLiked -> onAction(LikeToggled(postId, isLiked)) },
                    post = entry.post
                )

                is FeedSeparator -> FeedSeparatorContent(entry.date)

                // Placeholder item not loaded yet
                null -> {}

                else -> {}
            }
        }
    }
}
