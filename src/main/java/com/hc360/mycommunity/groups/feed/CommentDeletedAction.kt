/*
 * Reports a deleted comment. It sends CommentSubmitted on the view model's event channel, the same
 * event a new comment sends, then emits a comment-deleted confirmation toast.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import app.events.ToastMessage
import app.feed2.CommentSubmitted
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R

internal class CommentDeletedAction(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run() {
        viewModel.eventChannel.send(CommentSubmitted)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.commentDeleted,
                type = ToastMessageType.Confirmation
            )
        )
    }
}
