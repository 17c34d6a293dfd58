/*
 * Records the user's mood choice and reports the outcome. The tapped mood is shown as selected,
 * then one MANUAL MOOD tracking event is submitted on viewModelScope. The selection is cleared
 * whether the submission succeeds or fails. Success notifies the app bus and shows a confirmation
 * toast, then sends ScheduleCompleted through eventFlow. Failure is logged and shown as an error
 * toast.
 */
package com.hc360.tracking.mood

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.TrackingEvent
import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal as ScheduleCompleted
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import com.hc360.entities.TaskType
import com.hc360.entities.TrackingProvider
import com.hc360.repository.TrackerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import app.merged.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import ui.TrackMoodUserInteraction
import ui.TrackMoodViewState
import com.hc360.tracking.R

@HiltViewModel
class TrackMoodViewModel @Inject constructor(
    private val repository: TrackerRepository,
    private val logger: Logger
) : ViewModel() {
    /**
     * With a buffered channel, send suspends only when the buffer is full. receiveAsFlow hands
     * each event to a single collector, and events sent while nobody collects wait in the buffer.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    private val _viewState = MutableStateFlow(TrackMoodViewState(null))
    val viewState: StateFlow<TrackMoodViewState> = _viewState

    fun onUserInteract(userInteract: TrackMoodUserInteraction) {
        when (userInteract) {
            is TrackMoodUserInteraction.MoodUserAction -> {
                // Each tap launches its own submission, so several can be in flight at once.
                _viewState.value = _viewState.value.copy(selected = userInteract.mood)

                viewModelScope.launch {
                    // Timeouts count as failures; any other cancellation propagates.
                    val result = try {
                        // Start and end are both the current time, so the event marks a single
                        // instant.
                        repository.submitTrackingEvents(
                            listOf(TrackingEvent(
                                TrackingProvider.MANUAL,
                                null,
                                TaskType.MOOD,
                                userInteract.mood.value,
                                Date(),
                                Date(),
                            ))
                        )
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        // Rethrowing lets scope cancellation, for example when the view model is
                        // cleared, end the coroutine without a log entry or toast.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        _viewState.value = _viewState.value.copy(selected = null)
                        AppEventBus.trackingUpdated.emit(Unit)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                // String resource id
                                messageRes = R.string.mood_tracked,
                                type = ToastMessageType.Confirmation,
                            )
                        )
                        // Sent last, after the bus and toast emits, so the view sees it only after
                        // the success side effects.
                        _eventFlow.send(ScheduleCompleted)
                    }.onFailure {
                        _viewState.value = _viewState.value.copy(selected = null)
                        logger.report(it)
                        AppEventBus.viewEvents.emit(ToastMessage(
                            descriptionRes = h.k(it),
                            messageRes = h.j(it),
                            type = ToastMessageType.Error,
                        ))
                    }
                }
            }
        }
    }
}
