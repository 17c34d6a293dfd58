/*
 * Turns a no-argument click into a delete request that hands only the stored post's id to
 * onDelete.
 */
package com.hc360.mycommunity.groups.feed

import app.account.TeamFeedPost
import java.util.UUID

private class DeleteSectionClick(
    private val onDelete: (UUID) -> Unit,
    private val post: TeamFeedPost,
) : () -> Unit {
    override fun invoke() {
        onDelete(post.id)
    }
}
