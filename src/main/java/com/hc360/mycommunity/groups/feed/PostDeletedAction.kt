/*
 * Handles a finished post deletion by refreshing the paged feed. Only after that suspending
 * refresh returns does it emit a post-deleted confirmation toast on the app bus.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R

internal class PostDeletedAction(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run() {
        viewModel.pagingHelper.refresh()

        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.postDeleted,
                type = ToastMessageType.Confirmation
            )
        )
    }
}
