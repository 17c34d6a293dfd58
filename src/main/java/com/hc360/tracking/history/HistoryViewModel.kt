/*
 * Keeps the tracking-history screen state and reloads tracked activities from TrackerRepository
 * when the date or task-type filter changes or a refresh is asked for. handleUserInteract writes
 * the new filter into _viewState first and then calls loadOrReload, which reads the filter back
 * from that state, so the order matters. Each reload cancels the previous load job before
 * launching a new one. The first load starts in init with today's date and no task type.
 */
package com.hc360.tracking.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.TaskType
import com.hc360.repository.TrackerRepository
import history.HistoryExceptionHandler
import app.history.HistoryViewState
import app.history.Refresh
import app.history.UpdateDate
import app.history.UpdateTaskType
import app.history.HistoryAction as UserInteraction
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent

class HistoryViewModel(
    private val trackerRepository: TrackerRepository,
    internal val logger: Logger,
) : ViewModel() {

    /**
     * Context element added to every load launch, so a failure in the repository call goes to this
     * handler.
     */
    private val exceptionHandler =
        HistoryExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Buffered channel exposed with receiveAsFlow: each event reaches only one collector, and
     * events sent while no one collects wait in the buffer.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts as loading with an empty list until the first load writes a result.
     */
    internal val _viewState = MutableStateFlow<HistoryViewState>(
        HistoryViewState(
            selectedDate = Date(),
            selectedTaskType = null,
            isLoading = true,
            error = null,
            activitiesTracked = emptyList()
        )
    )
    val viewState: StateFlow<HistoryViewState> = _viewState

    private var loadJob: Job? = null

    init {
        loadOrReload()
    }

    fun loadOrReload() {
        loadJob?.cancel()
        // Launched in viewModelScope, so a running load also ends when the view model is cleared.
        loadJob = viewModelScope.launch(exceptionHandler) {
            // Start and end are both the selected date. Choosing a task type T sends listOf(T),
            // and no choice sends an empty list. Mood entries are then dropped and the rest is
            // sorted by trackedAt, earliest first, and isLoading becomes false.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                activitiesTracked = trackerRepository.getTrackingEvents(
                    _viewState.value.selectedDate,
                    _viewState.value.selectedDate,
                    types = _viewState.value.selectedTaskType?.let {
                        listOf(
                            it
                        )
                    } ?: emptyList()
                )
                    // Mood entries are left out of the history
                    .filter { it.taskType != TaskType.MOOD }
                    .sortedBy { it.trackedAt }
            )
        }
    }

    /**
     * Each update stores the new value before reloading, because loadOrReload takes its filter
     * from _viewState. Any other action is ignored.
     */
    fun handleUserInteract(userInteract: UserInteraction) {
        if (userInteract is UpdateDate) {
            _viewState.value = _viewState.value.copy(
                selectedDate = userInteract.date
            )
            loadOrReload()
        } else if (userInteract is UpdateTaskType) {
            _viewState.value = _viewState.value.copy(
                selectedTaskType = userInteract.taskType
            )
            loadOrReload()
        } else if (userInteract == Refresh) {
            loadOrReload()
        }
    }
}
