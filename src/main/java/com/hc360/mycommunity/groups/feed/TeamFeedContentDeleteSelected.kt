/*
 * Sends a DeletePost action for the currently selected post id and then clears the selection.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.MutableState
import app.feed2.DeletePost
import app.feed2.FeedAction
import java.util.UUID

private class TeamFeedContentDeleteSelected(
    private val selectedPostId: MutableState<UUID?>,
    private val onAction: (FeedAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val id = selectedPostId.value
        // With no selection, the call does nothing. Clearing the selection after sending means a
        // second call cannot send a duplicate DeletePost.
        if (id != null) {
            onAction(DeletePost(id))
            selectedPostId.value = null
        }
    }
}
