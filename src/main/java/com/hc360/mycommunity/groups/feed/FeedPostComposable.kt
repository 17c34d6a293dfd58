/*
 * Bundles the post with every callback FeedPost takes and forwards them by name when invoked. No
 * callback is remembered, wrapped or changed here.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.account.TeamFeedPost
import app.feed2.FeedAction
import java.util.UUID

private class FeedPostComposable(
    private val onDismiss: () -> Unit,
    private val onAction: (TeamFeedPost) -> Unit,
    private val onLike: (FeedAction) -> Unit,
    private val onDelete: (UUID) -> Unit,
    private val content: (UUID, Boolean) -> Unit,
    private val post: TeamFeedPost,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedPost(onDismiss = onDismiss, onAction = onAction, onLike = onLike, onDelete = onDelete, content = content, post = post)
    }
}
