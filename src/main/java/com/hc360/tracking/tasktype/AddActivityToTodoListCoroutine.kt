/*
 * Marks one available activity as loading, asks the activity repository to add it to the to-do
 * list, then clears the loading flag whether the call worked or not. On success it announces the
 * change on the app event bus; on failure it logs the error and emits an error toast. Each state
 * change rebuilds the whole list and changes only the entry whose id matches.
 */
package com.hc360.tracking.tasktype

import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException

internal suspend fun ZenlaFenViewModel.addActivityToTodoListCoroutine(activityId: UUID) {
    // Mark the activity as being added
    mutableViewState.value = mutableViewState.value.let { currentState ->
        currentState.copy(
            availableActivities = currentState.availableActivities.map {
                if (it.id == activityId) it.copy(isLoading = true) else it
            },
        )
    }

    // Try to add it through the repository; timeouts count as failures, other cancellations propagate
    val result = try {
        Result.success(activityRepository.addActivityToTodoList(activityId))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    if (result.isSuccess) {
        mutableViewState.value = mutableViewState.value.let { currentState ->
            currentState.copy(
                availableActivities = currentState.availableActivities.map {
                    if (it.id == activityId) it.copy(isLoading = false) else it
                },
            )
        }
        // The emit runs in a new coroutine in the view model scope, so this function returns
        // without waiting for it.
        viewModelScope.launch {
            AppEventBus.activityUpdated.emit(Unit)
        }
    }
    result.onFailure { throwable ->
        mutableViewState.value = mutableViewState.value.let { currentState ->
            currentState.copy(
                availableActivities = currentState.availableActivities.map {
                    if (it.id == activityId) it.copy(isLoading = false) else it
                },
            )
        }
        logger.logException(throwable)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = throwable.messageRes,
                debugMessage = throwable.debugMessage,
                messageType = ToastMessageType.Error,
            )
        )
    }
}
