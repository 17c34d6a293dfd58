/*
 * Loads a user's recent tracking events for several task types, plus a score result from the
 * health content repository, and publishes them as one MyProgressViewState through a StateFlow. A
 * load starts when the view model is built, when either of two app-wide events fires, and when the
 * user asks to reload. Each start cancels the previous load job, so only the newest load writes
 * the state. Most series are grouped over a range chosen by the injected grouping use case, while
 * weight is grouped per calendar month by groupByMonth.
 */
package com.hc360.mypath.myprogress

import app.account.TrackingEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.DateUtils2
import com.hc360.entities.TaskType
import com.hc360.mypath.myprogress.usecase.`GroupTrackingEventsByWeekUseCase$Since` as Since
import com.hc360.repository.HealthContentRepository
import com.hc360.repository.TrackerRepository
import app.events.AppEventBus
import java.util.Calendar
import java.util.Locale
import com.hc360.entities.toDisplayAmount
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent
import progress.ExceptionHandlerElement
import app.progress.MyProgressViewState
import progress.UserInteract
import com.hc360.repository.eventDate
import app.progress.tracking.TrackingEventGrouping

/**
 * The grouping dependency supplies both the length of the date window (daysInRange) and the
 * per-range aggregation (groupEvents).
 */
class MyProgressViewModel(
    private val trackerRepository: TrackerRepository,
    private val healthContentRepository: HealthContentRepository,
    private val groupTrackingEventsUseCase: TrackingEventGrouping,
    private val logger: Logger
) : ViewModel() {

    /**
     * This handler is attached to every load job. An exception from any of the async fetches fails
     * that job and is passed here, instead of going to the scope's default handling.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ExceptionHandlerElement(CoroutineExceptionHandler.Key, this)

    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each buffered event to only one collector. It does not broadcast the
     * event to every collector.
     */
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * The state starts as loading, with empty series and zero progress. The UI shows a loading
     * state until the first load completes.
     */
    private val _viewState = MutableStateFlow(
        MyProgressViewState(
            isLoading = true,
            error = null,
            lastActivityTimeRecords = mapOf(),
            lastActivityTimeTotals = mapOf(),
            lastCaloriesRecords = mapOf(),
            lastHeartRateRecords = listOf(),
            lastMoodRecords = listOf(),
            lastNicotineUseRecords = mapOf(),
            lastSleepRecords = mapOf(),
            lastStepsRecords = mapOf(),
            lastWaterRecords = mapOf(),
            lastWeightMonthRecords = mapOf(),
            progress = 0f
        )
    )

    val viewState: StateFlow<MyProgressViewState> = _viewState

    /**
     * This holds the running load so that the next call to loadOrReload can cancel it.
     */
    private var loadJob: Job? = null

    companion object {
        /**
         * The same count sets how far back the weight query reaches and how many month entries
         * groupByMonth returns.
         */
        private const val DATA_POINTS_MONTHS_BACK = 7

        private const val DATA_POINTS_BPM_BACK = 150
    }

    /**
     * Pipelines are set up before the first load. Both run in viewModelScope, so they stop when
     * the view model is cleared.
     */
    init {
        setupPipelines()
        loadOrReload()
    }

    private fun setupPipelines() {
        // Reload whenever either of the app events fires.
        viewModelScope.launch {
            // collectLatest restarts its block on every emission. The block only launches a job
            // and returns, so in practice each event triggers one reload.
            merge(
                AppEventBus.todoUpdated,
                AppEventBus.trackingUpdated
            ).collectLatest {
                // loadOrReload cancels any earlier load before launching a new one, so only the
                // newest load writes the state.
                loadOrReload()
            }
        }
    }

    fun loadOrReload() {

        val since = Since.BeginningOfTheWeek
        // The window starts at the current time of day, moved back by daysInRange(since) days. For
        // example, if daysInRange returns 3, the window opens exactly three days before now.
        val dateFrom = Calendar.getInstance().apply {
            add(Calendar.DATE, -groupTrackingEventsUseCase.daysInRange(since))
        }.time

        // The old job is cancelled before the new one is launched. Without this, a slower earlier
        // load could finish last and overwrite newer data.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {

            val lastMoodRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    listOf(TaskType.MOOD)
                )
            }

            val lastSleepRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    listOf(TaskType.SLEEP_TIME)
                )
            }

            val lastStepsRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    listOf(TaskType.STEPS)
                )
            }

            // Weight ignores dateFrom and reaches back DATA_POINTS_MONTHS_BACK months, so that
            // groupByMonth has records for every month it displays.
            val lastWeightMonthRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, -DATA_POINTS_MONTHS_BACK)
                    }.time,
                    listOf(TaskType.WEIGHT)
                )
            }

            val lastCaloriesRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    listOf(TaskType.CALORIE_INTAKE)
                )
            }

            val lastWaterRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    listOf(TaskType.WATER_DRINKING_VOLUME)
                )
            }

            val lastNicotineUseRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    listOf(TaskType.NICOTINE_USE)
                )
            }

            // One fetch covers all minute-based task types. Its Deferred is awaited twice below,
            // once averaged and once summed. A completed Deferred returns the same list again
            // without fetching a second time.
            val lastActivityTimeRecordsDefer = async {
                trackerRepository.getRecentTrackingEvents(
                    dateFrom,
                    TaskType.getTimeMinutesRelatedTypes().filterIsInstance<TaskType>()
                )
            }

            val scorePointsDefer = async {
                healthContentRepository.getCurrentBeldaZaResults()
            }

            // All nine fetches are already running concurrently at this point, so awaiting the
            // score first does not serialize the other fetches.
            val beldaZaResults = scorePointsDefer.await()
            // Progress is the fraction of the maximum score, for example 30 of 120 gives 0.25.
            // With no result it falls back to 0.
            val beldaZaProgress = beldaZaResults?.let {
                it.totalScore / it.maxScorePossible.toFloat()
            } ?: 0.toFloat()

            // One copy sets every field at once, so collectors see a single update, and the
            // previous error value is carried over. Mood events are reordered so that equal
            // amounts sit together, in order of first appearance; amounts 3, 1, 3 become 3, 3, 1.
            // For sleep, only the first event per date is kept before summing. Heart rate is
            // always set to an empty list. Activity time is grouped twice from the same list: once
            // averaged into lastActivityTimeRecords, and once summed into lastActivityTimeTotals.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                progress = beldaZaProgress,

                lastMoodRecords = lastMoodRecordsDefer.await()
                    .groupBy { it.trackedAmount }
                    .flatMap { it.value },

                lastSleepRecords = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.SUM,
                    lastSleepRecordsDefer.await().distinctBy { item -> item.date },
                    since
                ),

                lastWeightMonthRecords = groupByMonth(
                    GroupingType.LATEST,
                    lastWeightMonthRecordsDefer.await()
                ).mapValues { it.value.trackedAmount },

                lastCaloriesRecords = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.SUM,
                    lastCaloriesRecordsDefer.await(),
                    since
                ).mapValues { it.value.trackedAmount },

                lastWaterRecords = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.SUM,
                    lastWaterRecordsDefer.await(),
                    since
                ).mapValues { it.value.trackedAmount },

                lastActivityTimeRecords = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.AVERAGE,
                    lastActivityTimeRecordsDefer.await(),
                    since
                ),

                lastHeartRateRecords = listOf(),

                lastNicotineUseRecords = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.SUM,
                    lastNicotineUseRecordsDefer.await(),
                    since
                ),

                lastStepsRecords = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.SUM,
                    lastStepsRecordsDefer.await(),
                    since
                ),

                lastActivityTimeTotals = groupTrackingEventsUseCase.groupEvents(
                    GroupingType.SUM,
                    lastActivityTimeRecordsDefer.await(),
                    since
                )
            )
        }
    }

    /**
     * Aggregates the records per month and returns one entry for each of the last
     * DATA_POINTS_MONTHS_BACK months. The entries are keyed by short uppercase month name, oldest
     * first, and each amount is converted for display.
     */
    private fun groupByMonth(
        groupingType: GroupingType,
        records: List<TrackingEvent>
    ): Map<String, TrackingEvent> {
        // With no records, the result is empty and no zero placeholders are produced.
        if (records.isEmpty()) {
            return mapOf()
        }

        // The first record's provider and task type are reused for every aggregated event and
        // every placeholder.
        val provider = records.first().provider
        val taskType = records.first().taskType

        // Records are sorted ascending before grouping, so LATEST takes the chronologically last
        // record of each month.
        val monthRecords = records
            .sortedWith(compareBy { it.eventDate })
            .groupBy { DateUtils2.monthOf(it.eventDate) }
            .map {
                val amount = when (groupingType) {
                    GroupingType.LATEST -> it.value.last().trackedAmount
                    // This is integer division, so it truncates: amounts 70, 71 and 73 give 214 /
                    // 3 = 71.
                    GroupingType.AVERAGE -> it.value.sumOf { event -> event.trackedAmount } / it.value.size
                    GroupingType.SUM -> it.value.sumOf { event -> event.trackedAmount }
                }
                // Each aggregated event takes its trackedAt and date from the earliest record of
                // its month.
                TrackingEvent(
                    provider,
                    null,
                    taskType,
                    amount,
                    it.value.first().trackedAt,
                    it.value.first().date
                )
            }
            .sortedWith(compareByDescending { it.trackedAt })

        // One entry per month, oldest first; a month without a record gets a zero placeholder.
        return (DATA_POINTS_MONTHS_BACK - 1 downTo 0)
            .associateTo(LinkedHashMap()) { monthsBack ->
                val date = Calendar.getInstance().apply {
                    // monthsBack runs from 6 down to 0. Run in March, this yields September
                    // through March in that order, and the LinkedHashMap keeps that order.
                    add(Calendar.MONTH, -monthsBack)
                }.time

                val found = monthRecords
                    .find { DateUtils2.monthOf(it.eventDate) == DateUtils2.monthOf(date) }

                // If the platform returns no display name, the key becomes an empty string.
                val monthName = (Calendar.getInstance().apply { time = date }
                    .getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) ?: "")
                    .uppercase()

                val foundDate = found?.eventDate
                // A placeholder with amount 0 is used whenever no aggregated event matches this
                // month. The placeholder is dated at now minus monthsBack.
                val trackingEvent =
                    if (found == null || foundDate == null ||
                        DateUtils2.monthOf(foundDate) != DateUtils2.monthOf(date)
                    ) {
                        TrackingEvent(provider, null, taskType, 0, date, date)
                    } else {
                        found
                    }

                monthName to trackingEvent
            }
            .mapValues {
                // Every value, including placeholders, passes through toDisplayAmount with its task type and
                // is rounded to the nearest integer.
                TrackingEvent.withTrackedAmount(it.value,
                    it.value.taskType.toDisplayAmount(it.value.trackedAmount).roundToInt()
                )
            }
    }

    /**
     * Reload is the only interaction handled.
     */
    fun onUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            UserInteract.Reload -> {
                // The error is cleared and loading is shown right away. loadOrReload does not
                // change either field until its own result is written.
                _viewState.value = _viewState.value.copy(
                    error = null,
                    isLoading = true
                )
                loadOrReload()
            }
        }
    }

    /** The state and logger, for [ExceptionHandlerElement]. */
    internal val mutableViewState: MutableStateFlow<MyProgressViewState> get() = _viewState
    internal val errorLogger: Logger get() = logger
}
