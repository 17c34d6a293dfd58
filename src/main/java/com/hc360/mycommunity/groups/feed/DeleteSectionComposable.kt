/*
 * Holds a post and a delete handler, and renders DeleteSection with them whenever this object is
 * invoked as composable content.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.account.TeamFeedPost
import java.util.UUID

private class DeleteSectionComposable(
    private val post: TeamFeedPost,
    private val onDelete: (UUID) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DeleteSection(post, onDelete)
    }
}
