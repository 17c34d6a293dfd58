package com.hc360.connectedtrackers

import com.hc360.core.ToastMessageType
import app.events.AppEventBus
import app.events.ToastMessage
import events.errorMessageRes
import events.errorTitleRes

/**
 * Shows an error toast for the given device error.
 */
internal suspend fun ConnectDeviceViewModel.emitDeviceError(error: Throwable) {
    // Title and message resources come from the error's errorTitleRes and errorMessageRes.
    AppEventBus.viewEvents.emit(ToastMessage(error.errorTitleRes(), descriptionRes = error.errorMessageRes(), type = ToastMessageType.Error))
}
