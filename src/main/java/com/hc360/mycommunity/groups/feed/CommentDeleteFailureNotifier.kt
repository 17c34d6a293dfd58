/*
 * Emits an error toast on the app-wide event bus after a comment deletion fails. The toast uses
 * the save-error title and description, and no other state changes.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R

internal class CommentDeleteFailureNotifier {
    suspend fun run() {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                descriptionRes = R.string.saveError,
                messageRes = R.string.saveErrorTitle,
                type = ToastMessageType.Error
            )
        )
    }
}
