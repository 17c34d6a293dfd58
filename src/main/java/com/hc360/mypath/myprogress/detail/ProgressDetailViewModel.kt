package com.hc360.mypath.myprogress.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.DateUtils2
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.entities.TaskType
import com.hc360.repository.TrackerRepository
import app.events.AppEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.progress.action.ActionProgressHistoryFragment
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import app.account.TrackingEvent
import app.account.TrackingMetric
import app.progress.ProgressDetailViewState
import app.progress.action.ProgressAction
import app.progress.action.ProgressNavDirections
import app.progress.action.ProgressRangeAction
import app.progress.tracking.ProgressIndexer
import com.hc360.entities.toDisplayAmount
import kotlin.math.roundToInt
import logging.Logger

class ProgressDetailViewModel(
    private val trackerRepository: TrackerRepository,
    private val logger: Logger,
    private val progressIndexer: ProgressIndexer,
    private val progressDetailType: ProgressTaskType
) : ViewModel() {

    /**
     * Buffered, so send suspends only once the buffer is full. receiveAsFlow hands each event to
     * just one collector.
     */
    private val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = eventChannel.receiveAsFlow()

    /**
     * The first state is loading, Weekly and empty; the load started in init replaces it.
     */
    private val mutableViewState = MutableStateFlow(ProgressDetailViewState(
        isLoading = true,
        error = null,
        progressData = mapOf(),
        metrics = mapOf(),
        range = MyPathProgressRange.Weekly,
        dateRangeText = ""
    ))

    val viewState: StateFlow<ProgressDetailViewState>
        get() = mutableViewState

    /**
     * Kept so that the next load can cancel the one still running.
     */
    private var loadJob: Job? = null

    init {
        setupPipelines()
        loadOrReload()
    }

    private fun setupPipelines() {
        viewModelScope.launch {
            merge(
                AppEventBus.todoUpdated,
                AppEventBus.trackingUpdated
            )
                .collectLatest {
                    // loadOrReload launches and returns at once, so collectLatest cancels nothing;
                    // each new load cancels the one still running.
                    loadOrReload()
                }
        }
    }

    private suspend fun fetchTrackingMetrics(): List<TrackingMetric> {
        // Steps fetches only STEPS; minutes of activity fetches every time-minute type, keeping
        // just the TaskType items.
        val taskTypes = when (progressDetailType) {
            ProgressTaskType.Steps -> listOf(TaskType.STEPS)
            ProgressTaskType.MinutesOfActivity -> TaskType.getTimeMinutesRelatedTypes().filterIsInstance<TaskType>()
        }
        return trackerRepository.getTrackingMetrics(taskTypes).run {
            // Reads the range from state, so a new range must be stored before this runs. The
            // server sends the metrics of each range under the range's name.
            when (mutableViewState.value.range) {
                MyPathProgressRange.Monthly -> monthly
                MyPathProgressRange.Weekly -> weekly
                MyPathProgressRange.Yearly -> yearly
            }
        }
    }

    /**
     * The text runs from the first metric's start date to the last metric's end date. On an empty
     * list first() throws NoSuchElementException, which loadOrReload catches as a failure.
     */
    private fun formatDateRange(metrics: List<TrackingMetric>)
        = "${DateUtils2.format(metrics.first().startDate, DateUtils2.rangeDatePattern())} - ${DateUtils2.format(metrics.last().endDate, DateUtils2.rangeDatePattern())}"

    private fun handleError(e: Throwable) {
        // Progress data is cleared, but metrics and the date range text keep their last values.
        logger.e(e)

        mutableViewState.update {
            it.copy(error = e, progressData = mapOf(), isLoading = false)
        }
    }

    private fun updateProgressData(metricsMap: Map<String, TrackingMetric>) {
        // Steps data is labelled STEPS and minutes data ACTIVITY_TIME, whichever task types were
        // fetched.
        val taskType = when (progressDetailType) {
            ProgressTaskType.Steps -> TaskType.STEPS
            ProgressTaskType.MinutesOfActivity -> TaskType.ACTIVITY_TIME
        }
        // Keys are kept. The value is converted to the unit shown, and roundToInt rounds
        // ties up, e.g. 2.5 becomes 3.
        val convertedMetricsMap = metricsMap.mapValues { (_, v) ->
            TrackingEvent(
                v.startDate,
                taskType,
                taskType.toDisplayAmount(v.value).roundToInt()
            )
        }

        // metrics keeps the raw values, while progressData holds the converted ones.
        mutableViewState.update { s ->
            s.copy(progressData = convertedMetricsMap, isLoading = false, error = null, metrics = metricsMap)
        }
    }

    fun loadOrReload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The range is captured once here for indexByRange, while fetchTrackingMetrics reads
            // the state again.
            val range = mutableViewState.value.range
            // Only the flag changes, so the previous data stays visible while loading.
            mutableViewState.update { it.copy(isLoading = true) }

            // A timeout counts as a failure; any other cancellation is passed on.
            val result = try {
                val data = fetchTrackingMetrics()
                // The date text is stored before indexing, so if indexByRange throws, the new text
                // remains while the data is cleared.
                mutableViewState.update { state ->
                    state.copy(dateRangeText = formatDateRange(data))
                }
                Result.success(
                    progressIndexer.indexByRange(
                        range,
                        data
                    )
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess { updateProgressData(it) }
                .onFailure(::handleError)
        }
    }

    fun onUserInteract(action: ProgressAction) {
        // Retry reloads and a new range is stored before reloading, because fetchTrackingMetrics
        // reads it from state.
        if (action == ProgressNavDirections.fallback) {
            loadOrReload()
            return
        }
        if (action is ProgressRangeAction) {
            mutableViewState.update { it.copy(range = action.range) }
            loadOrReload()
            return
        }
        viewModelScope.launch {
            // Any other action (primary) opens the history for this type, always Monthly.
            val progressHistoryFragment = ActionProgressHistoryFragment(progressDetailType, MyPathProgressRange.Monthly)
            eventChannel.send(NavigateAction(progressHistoryFragment))
        }
    }
}
