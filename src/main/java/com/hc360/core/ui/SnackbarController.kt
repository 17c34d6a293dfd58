package com.hc360.core.ui

import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R

/**
 * Shows short messages to the user through the app's toast pipeline (AppEventBus.viewEvents).
 */
object SnackbarController {
    /** Shows the generic "something went wrong" error. */
    suspend fun showError() {
        AppEventBus.viewEvents.emit(ToastMessage(R.string.generic_error_retry, type = ToastMessageType.Error))
    }
}
