/*
 * Signals a successful comment save. It sends CommentSubmitted on the view model's event channel
 * and, once that send returns, emits a confirmation toast on the app-wide event bus.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import app.events.ToastMessage
import app.feed2.CommentSubmitted
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R

internal class CommentCreatedAction(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run() {
        viewModel.eventChannel.send(CommentSubmitted)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.commentSaved,
                type = ToastMessageType.Confirmation
            )
        )
    }
}
