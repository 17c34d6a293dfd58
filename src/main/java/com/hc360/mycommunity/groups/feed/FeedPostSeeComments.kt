/*
 * Handles a see-comments click in a fixed order: onStart runs first, and then an
 * OnSeeCommentsClick action carrying the post goes to onAction.
 */
package com.hc360.mycommunity.groups.feed

import app.account.TeamFeedPost
import app.feed2.FeedAction
import app.feed2.OnSeeCommentsClick

private class FeedPostSeeComments(
    private val onStart: () -> Unit,
    private val onAction: (FeedAction) -> Unit,
    private val post: TeamFeedPost,
) : () -> Unit {
    override fun invoke() {
        onStart()
        onAction(OnSeeCommentsClick(post))
    }
}
