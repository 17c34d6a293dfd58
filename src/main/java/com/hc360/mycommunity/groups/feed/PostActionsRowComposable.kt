/*
 * Holds a post together with its navigation, share, comment, delete and like callbacks, and
 * renders PostActionsRow with them when invoked as composable content.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.account.TeamFeedPost

private class PostActionsRowComposable(
    private val navigateToComments: () -> Unit,
    private val onShare: (TeamFeedPost) -> Unit,
    private val onCommentClicked: (TeamFeedPost) -> Unit,
    private val onPostDeleted: (TeamFeedPost) -> Unit,
    private val onLikeClicked: (TeamFeedPost, Boolean) -> Unit,
    private val post: TeamFeedPost,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments matter here because onShare, onCommentClicked and onPostDeleted all have
        // the type (TeamFeedPost) -> Unit. Passing them by position could swap them without a
        // compile error.
        PostActionsRow(
            navigateToComments = navigateToComments,
            onShare = onShare,
            onCommentClicked = onCommentClicked,
            onPostDeleted = onPostDeleted,
            onLikeClicked = onLikeClicked,
            post = post
        )
    }
}
