/*
 * Wraps CommentSection as a composable function object, fixing the post and click handler when it
 * is built so a caller can pass it as content.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.account.TeamFeedPost

private class CommentSectionComposable(
    private val post: TeamFeedPost,
    private val onClick: (TeamFeedPost) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommentSection(post, onClick)
    }
}
