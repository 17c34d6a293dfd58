/*
 * Holds the state of the screen that lists today's tracked task types. One load starts on creation
 * and another on each Refresh, and every load replaces the state in viewState, which the screen
 * collects. The list is the repository's history for today, narrowed to targetTaskTypes.
 */
package com.hc360.tracking.taskstype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.actions2.ScheduleEvent
import com.hc360.entities.TaskType
import com.hc360.logger.BuildType
import com.hc360.repository.TrackerRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import midano.TasksTypesTrackedEvent
import midano.TasksTypesTrackedViewState
import java.util.Date

/**
 * Lists today's tracked activities of the given task types and reloads them when the app's view
 * events fire (SetupPipelinesCollector); the debug history entry shows outside release builds.
 */
class TasksTypesTrackedViewModel(
    val trackerRepository: TrackerRepository,
    private val logger: Logger,
    buildType: BuildType,
    val targetTaskTypes: List<TaskType>
) : ViewModel() {

    private val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each buffered event to one collector only, and events wait in the buffer
     * until one collects them.
     */
    val eventFlow: Flow<ScheduleEvent> = eventChannel.receiveAsFlow()

    val viewState = MutableStateFlow(
        TasksTypesTrackedViewState(
            isLoading = true,
            error = null,
            activitiesTracked = emptyList(),
            showDebugHistoryTracking = buildType != BuildType.RELEASE
        )
    )

    init {
        viewModelScope.launch(block = SetupPipelinesCollector(this@TasksTypesTrackedViewModel))
        viewModelScope.launch { loadOrReload() }
    }

    suspend fun loadOrReload() {
        // Loading is set and any earlier error is cleared first. The old list stays until the load
        // ends, and a failure keeps it too.
        viewState.value = viewState.value.copy(isLoading = true, error = null)
        try {
            val today = Date()
            // Both bounds are the same Date, which asks for today only. An empty targetTaskTypes
            // gives an empty list.
            viewState.value = viewState.value.copy(
                isLoading = false,
                activitiesTracked = trackerRepository.trackingEventsHistory(today, today)
                    .filter { it.taskType in targetTaskTypes }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing viewModelScope stops the load instead of
            // recording it as an error.
            throw e
        } catch (e: Throwable) {
            logger.e(e)
            viewState.value = viewState.value.copy(isLoading = false, error = e)
        }
    }

    fun onUserInteract(event: TasksTypesTrackedEvent) {
        when (event) {
            TasksTypesTrackedEvent.Refresh -> viewModelScope.launch { loadOrReload() }
            // Going back is the screen's own job (its onBack); nothing to change here.
            TasksTypesTrackedEvent.NavigateBack -> Unit
        }
    }
}
