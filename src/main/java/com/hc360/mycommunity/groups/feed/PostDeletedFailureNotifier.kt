/*
 * Emits an error toast on the app-wide event bus when deleting a post fails. It uses its own
 * delete-post error title and description text.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R

internal class PostDeletedFailureNotifier {
    suspend fun run() {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                descriptionRes = R.string.deletePostError,
                messageRes = R.string.deletePostErrorTitle,
                type = ToastMessageType.Error
            )
        )
    }
}
