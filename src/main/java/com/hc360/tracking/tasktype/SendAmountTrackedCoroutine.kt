/*
 * Turns an entered amount and date into one manual tracking event and submits it through the
 * tracker repository. Either way, the user-action loading flag is cleared. On success it emits a
 * tracking update, then a confirmation toast carrying the entered text, then a signal on the view
 * model's event channel, in that order. On failure it reports to the logger and shows an error
 * toast.
 */
package com.hc360.tracking.tasktype

import com.hc360.entities.toStoredAmount
import com.hc360.core.exceptions.messageRes
import app.account.TrackingEvent
import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal
import com.hc360.core.ToastMessageType
import com.hc360.entities.TrackingProvider
import com.hc360.tracking.R
import kotlinx.coroutines.TimeoutCancellationException
import java.util.Date
import java.util.concurrent.CancellationException

internal suspend fun ZenlaFenViewModel.sendAmountTrackedCoroutine(amountEntered: String, date: Date) {
    // Timeouts count as failures, other cancellations propagate
    val result = try {
        val trackingEvent =
            TrackingEvent(
                provider = TrackingProvider.MANUAL,
                connectionTrackerId = null,
                taskType = this.currentTaskType,
                trackedAmount = currentTaskType.toStoredAmount(amountEntered.toFloat()),
                trackedAt = date,
                date = date,
            )

        trackerRepository.submitTrackingEvents(listOf(trackingEvent))
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        // This catch must stay ahead of the CancellationException catch, since a timeout is a kind
        // of cancellation and would otherwise be rethrown.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        this@sendAmountTrackedCoroutine.mutableViewState.value = mutableViewState.value.copy(isLoadingUserAction = false)

        AppEventBus.trackingUpdated.emit(Unit)

        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.you_ve_added_data,
                messageArg = amountEntered,
                type = ToastMessageType.Confirmation,
            ),
        )

        this@sendAmountTrackedCoroutine.eventChannel.send(ChannelSignal)
    }
    result.onFailure { throwable ->
        this@sendAmountTrackedCoroutine.mutableViewState.value = mutableViewState.value.copy(isLoadingUserAction = false)

        this@sendAmountTrackedCoroutine.logger.report(throwable)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = throwable.messageRes,
                messageArg = throwable.message,
                type = ToastMessageType.Error,
            )
        )
    }
}
