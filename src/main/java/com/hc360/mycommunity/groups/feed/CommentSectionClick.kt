/*
 * Turns a no-argument click into a call that hands the stored post to onClick.
 */
package com.hc360.mycommunity.groups.feed

import app.account.TeamFeedPost

private class CommentSectionClick(
    private val onClick: (TeamFeedPost) -> Unit,
    private val post: TeamFeedPost,
) : () -> Unit {
    override fun invoke() {
        onClick(post)
    }
}
