package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.account.TeamFeedPost
import app.feed2.FeedAction
import java.util.UUID

private class PostActionsRowComposable(
    private val onLike: () -> Unit,
    private val onShare: (TeamFeedPost) -> Unit,
    private val onAction: (FeedAction) -> Unit,
    private val onDelete: (UUID) -> Unit,
    private val content: (UUID, Boolean) -> Unit,
    private val post: TeamFeedPost,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep each callback matched to its parameter if PostActionsRow is
        // reordered.
        PostActionsRow(
            onLike = onLike,
            onShare = onShare,
            onAction = onAction,
            onDelete = onDelete,
            content = content,
            post = post
        )
    }
}
