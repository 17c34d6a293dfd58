/*
 * Holds the progress history for one task type and one range kind and loads grouped tracking
 * events for the selected period. The single MutableStateFlow is the shared state. Its date is the
 * start of the selected period, and every load reads that date, fetches events up to nextPeriod of
 * it, groups them by month and writes them back. User events first shift the date where needed and
 * then call loadOrReload, so the reload sees the new date. The first load starts in init, and each
 * later load cancels the previous job before launching.
 */
package com.hc360.mypath.myprogress.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.entities.TaskType
import com.hc360.mypath.myprogress.usecase.GroupTrackingEventsByMonthRunner
import com.hc360.repository.TrackerRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.Calendar
import java.util.Date
import logging.Logger
import app.progresshistory.BaseProgressHistoryState as ProgressHistoryInteractEvent
import app.progresshistory.ProgressHistoryViewState as ProgressHistoryState2
import app.progresshistory.ProgressHistoryState as ProgressHistoryStateBase
import com.hc360.mypath.myprogress.usecase.invoke

internal class ProgressHistoryViewModel(
    private val trackerRepository: TrackerRepository,
    private val logger: Logger,
    private val groupTrackingEventsByMonthUsecase: GroupTrackingEventsByMonthRunner,
    private val progressDetailType: ProgressTaskType,
    val progressTimeRange: MyPathProgressRange
) : ViewModel() {
    internal val _viewState = MutableStateFlow(
        value = ProgressHistoryState2(
            isLoading = false,
            date = when (progressTimeRange) {
                // The initial date comes from startOfDayInMonth with different arguments per range
                // kind; loads and navigation then move it from there.
                MyPathProgressRange.Yearly -> MyPathProgressRange.startOfDayInMonth(6, 1)
                MyPathProgressRange.Monthly -> MyPathProgressRange.startOfDayInMonth(5, 1)
                MyPathProgressRange.Weekly -> MyPathProgressRange.startOfDayInMonth(7, 2)
            },
            error = null,
            loadedItems = emptyList()
        )
    )

    val viewState = _viewState as StateFlow<ProgressHistoryState2>

    /**
     * Any uncaught exception from a load, other than cancellation, is logged and turned into
     * state: loading stops and the throwable becomes the error the screen shows with its retry.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
        _viewState.update { currentState ->
            currentState.copy(isLoading = false, error = throwable)
        }
    }
    /**
     * Holds the most recent load so the next call can cancel it.
     */
    private var loadJob: Job? = null

    init {
        loadOrReload()
    }

    internal suspend fun fetchEvents(
        startDate: Date,
        endDate: Date,
    ): List<MonthWithTrackingEvents> {
        val taskType = when (progressDetailType) {
            ProgressTaskType.Steps -> TaskType.STEPS
            ProgressTaskType.MinutesOfActivity -> TaskType.ACTIVITY_TIME
        }
        val events = trackerRepository.getTrackingEventsTimezoneBased(
            startDate = startDate, endDate = endDate,
            // Activity time is the sum of every timed activity, as on the progress detail.
            types = if (taskType == TaskType.ACTIVITY_TIME) TaskType.getTimeMinutesRelatedTypes().filterIsInstance<TaskType>() else listOf(taskType)
        )
        // Grouping runs in the calling coroutine, so when called from loadOrReload it also runs on
        // Dispatchers.IO.
        return groupTrackingEventsByMonthUsecase(events)
    }

    fun loadOrReload() {
        // Set synchronously before launching, so the screen switches to loading and drops the old
        // error at once.
        _viewState.update { currentState ->
            currentState.copy(isLoading = true, error = null)
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(errorHandler + Dispatchers.IO) {
            // Read inside the coroutine after the caller's update; for example, after Idle on a
            // Weekly range the date is already one week earlier.
            val startDate = _viewState.value.date
            val loadedItems = fetchEvents(
                startDate = startDate,
                endDate = progressTimeRange.nextPeriod(from = startDate)
            )
            _viewState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    loadedItems = loadedItems
                )
            }
        }
    }

    /**
     * Idle moves one period back, Loaded reloads the same period as the retry path, and Loading
     * moves one period forward. Any other event is ignored.
     */
    fun onUserInteract(userInteract: ProgressHistoryInteractEvent) {
        if (userInteract == ProgressHistoryStateBase.Idle) {
            _viewState.update { currentState ->
                val startDateCal = Calendar.getInstance()
                startDateCal.time = currentState.date
                // Steps back one calendar unit. For example, Monthly from the 31st of March gives
                // the end of February, because Calendar clamps days past the shorter month's end.
                if (progressTimeRange == MyPathProgressRange.Monthly) {
                    startDateCal.add(Calendar.MONTH, -1)
                } else if (progressTimeRange == MyPathProgressRange.Weekly) {
                    startDateCal.add(Calendar.WEEK_OF_YEAR, -1)
                } else if (progressTimeRange == MyPathProgressRange.Yearly) {
                    startDateCal.add(Calendar.YEAR, -1)
                }
                val startDate = startDateCal.time
                currentState.copy(date = startDate)
            }
            loadOrReload()
        } else if (userInteract == ProgressHistoryStateBase.Loaded) {
            loadOrReload()
        } else if (userInteract == ProgressHistoryStateBase.Loading) {
            _viewState.update { currentState ->
                currentState.copy(date = progressTimeRange.nextPeriod(from = currentState.date))
            }
            loadOrReload()
        }
    }
}
