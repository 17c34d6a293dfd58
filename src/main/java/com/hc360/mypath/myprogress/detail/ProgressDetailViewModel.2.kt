package com.hc360.mypath.myprogress.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.hc360.core.DateUtils2
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.entities.TaskType
import com.hc360.repository.TrackerRepository
import kotlin.jvm.internal.g_2
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.account.TrackingEvent
import app.account.TrackingMetric
import app.navigation.actions2.ScheduleEvent
import app.progress.action.ProgressAction
import app.progress.action.ProgressNavDirections
import app.progress.action.ProgressRangeAction
import app.progress.tracking.ProgressIndexer
import app.progress.ProgressDetailViewState

/**
 * Shows one progress type for the selected range. The indexer groups the metrics, and its output
 * fills progressData.
 */
class ProgressDetailViewModel(
    private val trackerRepository: TrackerRepository,
    private val logger: Logger,
    private val groupTrackingEventsUseCase: ProgressIndexer,
    private val progressDetailType: ProgressTaskType
) : ViewModel() {

    /**
     * Buffered, so navigation events sent before the UI collects are held instead of suspending
     * the sender. receiveAsFlow delivers each event to only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    private val _viewState = MutableStateFlow(ProgressDetailViewState(
        isLoading = true,
        error = null,
        progressData = mapOf(),
        metrics = mapOf(),
        range = MyPathProgressRange.Weekly,
        dateRange = ""
    ))

    val viewState: StateFlow<ProgressDetailViewState>
        get() = _viewState

    /**
     * Launched before the first load in init, so grouped results from that load reach
     * updateProgressData. An upstream error ends this collection once handleError runs.
     */
    private fun setupPipelines() {
        viewModelScope.launch {
            groupTrackingEventsUseCase.groupedMetrics
                .catch { e ->
                    handleError(e)
                }
                .collect { metricsMap ->
                    updateProgressData(metricsMap)
                }
        }
    }

    init {
        setupPipelines()
        loadOrReload()
    }

    private suspend fun fetchTrackingMetrics(): List<TrackingMetric> {
        val taskTypes = when (progressDetailType) {
            ProgressTaskType.Steps -> listOf(TaskType.STEPS)
            ProgressTaskType.MinutesOfActivity -> TaskType.timeMinutesRelatedTypes_activeTime
        }
        return trackerRepository.getTrackingMetrics(taskTypes).run {
            // Reads the range from state, so a new range must be stored before this runs.
            when (_viewState.value.range) {
                MyPathProgressRange.Monthly -> monthly
                MyPathProgressRange.Weekly -> weekly
                MyPathProgressRange.Yearly -> yearly
            }
        }
    }

    /**
     * Covers the first metric's start to the last metric's end. first() and last() throw on an
     * empty list, and loadOrReload's catch turns that into the error state.
     */
    private fun formatDateRange(metrics: List<TrackingMetric>)
        = "${DateUtils2.format(metrics.first().startDate, DateUtils2.rangeDatePattern())} - ${DateUtils2.format(metrics.last().endDate, DateUtils2.rangeDatePattern())}"

    private fun handleError(e: Throwable) {
        logger.e(e)

        // Clears progressData so old data is not shown beside the error.
        _viewState.update {
            it.copy(error = e, progressData = mapOf(), isLoading = false)
        }
    }

    private fun updateProgressData(metricsMap: Map<String, TrackingMetric>) {
        val taskType = when (progressDetailType) {
            ProgressTaskType.Steps -> TaskType.STEPS
            ProgressTaskType.MinutesOfActivity -> TaskType.ACTIVITY_TIME
        }
        // Keys are kept. The value goes through g_2.E for the task type, and roundToInt rounds
        // ties up, e.g. 2.5 becomes 3.
        val convertedMetricsMap = metricsMap.mapValues { (_, v) ->
            TrackingEvent(
                v.startDate,
                taskType,
                g_2.E(taskType, v.value).roundToInt()
            )
        }

        // Raw metrics are kept next to the converted events.
        _viewState.update { s ->
            s.copy(progressData = convertedMetricsMap, isLoading = false, error = null, metrics = metricsMap)
        }
    }

    fun loadOrReload() {
        viewModelScope.launch {
            // Only updateProgressData or handleError set isLoading back to false.
            _viewState.update {
                it.copy(isLoading = true)
            }
            try {
                val metrics = fetchTrackingMetrics()
                _viewState.update { s ->
                    s.copy(dateRange = formatDateRange(metrics))
                }
                // Results come back through the groupedMetrics collector, not as a return value.
                groupTrackingEventsUseCase.group(metrics, _viewState.value.range)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onUserInteract(onUserInteract: ProgressAction) {
        when {
            onUserInteract == ProgressNavDirections.fallback -> {
                loadOrReload()
            }
            // Navigation is sent as an event, so the view model never holds a NavController.
            onUserInteract == ProgressNavDirections.primary -> {
                viewModelScope.launch {
                    _eventFlow.send(ScheduleEvent(
                        null,
                        null,
                        null,
                        listOf { navController: NavController ->
                            navController.navigate(ProgressRouteGraph.RouteProgressDashboard)
                        }
                    ))
                }
            }
            // The range is stored before reloading because fetchTrackingMetrics reads it from
            // state.
            onUserInteract is ProgressRangeAction -> {
                _viewState.update { s ->
                    s.copy(
                        range = onUserInteract.range
                    )
                }

                loadOrReload()
            }
        }
    }
}
