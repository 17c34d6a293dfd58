/*
 * Holds the screen state for tracking one task type and turns user events into state changes,
 * repository calls and reloads. The init block calls loadOrReload, which reads the program start
 * date, records today's date parts, refreshes pagingHelper and clears the loading flag. Any
 * failure in that coroutine is logged by exceptionHandler and stored as the view state's error.
 * handleUserInteract changes _viewState at once for input events. On SwipeToggle it switches
 * currentTaskType before reloading, because the paging fetch reads that field each time it runs.
 * Submit takes a snapshot of the amount and date and passes them to sendAmountTrackedCoroutine,
 * which reaches the state and events through mutableViewState and eventChannel.
 */
package com.hc360.tracking.tasktype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.TaskType
import com.hc360.entities.toStoredAmount
import com.hc360.repository.ActivityRepository
import com.hc360.repository.ProgramRepository
import com.hc360.repository.TrackerRepository
import labels.iconRes
import labels.nameRes
import labels.unitRes
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent
import app.zenlaFen.SwipeTaskConfig
import app.zenlaFen.SwipeToggle
import app.zenlaFen.TaskIdentity
import app.zenlaFen.ZenlaFenViewState
import midano.TrackingAction
import app.zenlaFen.TrackingEvent
import app.zenlaFen.UpdateAmountTracked
import app.zenlaFen.UpdateDate
import java.util.Calendar
import java.util.Date

class ZenlaFenViewModel(
    internal val trackerRepository: TrackerRepository,
    internal val logger: Logger,
    private val activityRepository: ActivityRepository,
    internal val programRepository: ProgramRepository,
    internal val taskType: TaskType,
) : ViewModel() {

    /**
     * Only loadOrReload passes this handler to its launch, so failures in the TaskIdentity and
     * Submit coroutines do not reach it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.d(throwable.toString())
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    /**
     * BUFFERED keeps events sent while nothing is collecting, up to the buffer size, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Stays at the time of construction until a load finds a program start date.
     */
    internal var programStartDate: Date = Date()
    internal var currentTaskType: TaskType = taskType

    // Year and day of the year the data was last loaded for
    internal var lastYear = -1
    /**
     * A load that stops early because no start date was found leaves both values unchanged.
     */
    internal var lastDayOfTheYear = -1

    /**
     * The fetch reads currentTaskType and programStartDate when it is called, not when the helper
     * is built. After a SwipeToggle, pages are loaded for the new task type.
     */
    internal val pagingHelper = PagingHelper<Any, Any>(scope = viewModelScope,
        fetch = { offset -> trackerRepository.getRecentPaginatedTrackingEvents(offset, programStartDate, listOf(currentTaskType)) },
        transform = { items -> items },
        logger)

    /**
     * The fifth argument is true when taskType is not among getNonDecimalTypes(). The swipe config
     * is built only when taskType has a paired type from findOtherWithSameId, and is null
     * otherwise.
     */
    private val _viewState = MutableStateFlow(
        ZenlaFenViewState(
            true,
            null,
            false,
            false,
            TaskType.getNonDecimalTypes().contains(taskType).not(),
            false,
            taskType.nameRes(),
            taskType.iconRes(),
            taskType.unitRes(),
            "",
            pagingHelper.pagingData,
            0,
            emptyList(),
            emptyList(),
            taskType.findOtherWithSameId()?.let {
                SwipeTaskConfig(
                    taskType.unitRes(),
                    it.unitRes(),
                    true
                )
            },
            Date(),
            Date()
        )
    )
    val viewState: StateFlow<ZenlaFenViewState> = _viewState

    init {
        loadOrReload()
    }


    /**
     * Each call starts a new coroutine. The start date is set before refresh, so the first page is
     * fetched with it.
     */
    fun loadOrReload() {
        viewModelScope.launch(exceptionHandler) {
            // With no program or start date the load stops here: loading ends, no error is
            // set and paging is not refreshed.
            programStartDate = programRepository.getProgramInfo().program?.startDate ?: run {
                _viewState.value = _viewState.value.copy(isLoading = false)
                return@launch
            }

            val today = Calendar.getInstance()
            lastYear = today.get(Calendar.YEAR)
            lastDayOfTheYear = today.get(Calendar.DAY_OF_YEAR)

            // If refresh throws, the remaining steps are skipped and exceptionHandler records the
            // error instead.
            pagingHelper.refresh()
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                error = null
            )
        }

    }

    fun handleUserInteract(userInteract: TrackingEvent) {
        when (userInteract) {
            is UpdateAmountTracked -> _viewState.value =
                _viewState.value.copy(
                    amountTracked = userInteract.amount,
                    isSendButtonEnabled = when (currentTaskType) {
                        // NICOTINE_USE accepts any number, including zero, while other types need
                        // a nonzero value. For example, "0" enables send only for NICOTINE_USE,
                        // and "" or "abc" disables it for every type.
                        TaskType.NICOTINE_USE -> userInteract.amount.toFloatOrNull()?.let { true } ?: false
                        else -> userInteract.amount.toFloatOrNull()?.let { it != 0f } ?: false
                    }
                )

            is UpdateDate -> _viewState.value = _viewState.value.copy(
                selectedDate = userInteract.date,
            )

            is TaskIdentity -> viewModelScope.launch {
                // No state changes here, and errors are not routed to exceptionHandler.
                activityRepository.addActivityToTodoList(userInteract.taskId)
            }

            is SwipeToggle -> {
                // Switch to the paired task type and reload its data
                currentTaskType = currentTaskType.findOtherWithSameId()!!
                // Both !! operators require taskType to have a paired type, which is the same case
                // in which swipeTaskTypes was built as non-null.
                _viewState.value = _viewState.value.copy(
                    titleRes = currentTaskType.nameRes(),
                    iconRes = currentTaskType.iconRes(),
                    unitRes = currentTaskType.unitRes(),
                    swipeTaskTypes = SwipeTaskConfig.withChecked(viewState.value.swipeTaskTypes!!, userInteract.isChecked)
                )
                // Unlike Reload, this path does not set isLoading to true before the load.
                loadOrReload()
            }

            // The amount and date are read before the launch, so edits made while the send runs do
            // not change what is sent.
            TrackingAction.Submit -> {
                _viewState.value =
                    _viewState.value.copy(isLoadingUserAction = true)
                val amount = _viewState.value.amountTracked
                val date = _viewState.value.selectedDate
                viewModelScope.launch {
                    // The amount is typed in the unit shown and sent in the unit the server stores.
                    sendAmountTrackedCoroutine(amount, date)
                }
            }

            // loadOrReload sets isLoading back to false when it finishes or fails.
            TrackingAction.Reload -> {
                _viewState.value =
                    _viewState.value.copy(
                        isLoading = true,
                        error = null
                    )
                loadOrReload()
            }
        }
    }

    /** The state and the event channel, for the send in SendAmountTrackedCoroutine.kt. */
    internal val mutableViewState: MutableStateFlow<ZenlaFenViewState> get() = _viewState
    /**
     * This is the same channel that eventFlow reads from.
     */
    internal val eventChannel: Channel<ScheduleEvent> get() = _eventFlow
}
