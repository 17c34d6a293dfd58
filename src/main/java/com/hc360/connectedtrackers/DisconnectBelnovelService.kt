/*
 * Disconnects one Belnovel device type through the repository and wraps the outcome in a Result.
 * Cancellation is rethrown, and any other failure becomes an error toast.
 */
package com.hc360.connectedtrackers

import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import app.events.AppEventBus
import app.events.ToastMessage
import events.errorMessageRes
import events.errorTitleRes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import app.account.BelnovelDevice
import java.util.concurrent.CancellationException

/**
 * Disconnect from a Belnovel service.
 */
internal suspend fun ConnectDeviceViewModel.disconnectBelnovelService(device: BelnovelDevice) {
    val result = try {
        Result.success(belnovelRepository.disconnectBelnovelDevice(device.type))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            // On success, runs the disconnect hook and reloads services so the list no longer
            // shows the removed device.
            onDeviceDisconnected()
            loadBelnovelServices()
        }
        .onFailure { e ->
            AppEventBus.viewEvents.emit(ToastMessage(e.errorTitleRes(), descriptionRes = e.errorMessageRes(), type = ToastMessageType.Error))
        }
    // The device's loading flag is cleared after both outcomes, in a separate coroutine.
    viewModelScope.launch { updateBelnovelDeviceLoadingState(device, false) }
}
