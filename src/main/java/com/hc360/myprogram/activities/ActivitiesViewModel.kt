/*
 * Loads a user's available and completed activities together with the program's point caps and
 * publishes the result as one ActivitiesViewState through a StateFlow. A load runs at
 * construction, again on each AppEventBus activity update, and again when the user dismisses. Each
 * load replaces the previous one through loadJob, so only the newest run writes state. The load
 * coroutine and the exception handler both write _viewState.
 */
package com.hc360.myprogram.activities

import app.activities.Activities
import app.account.Activity2
import app.activities.ActivitiesViewState
import app.activities.DismissAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.PointCapRuleContentType
import com.hc360.entities.PointCapUISelect
import com.hc360.repository.ActivityRepository
import com.hc360.repository.ProgramRepository
import app.events.AppEventBus
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

class ActivitiesViewModel(
    private val activityRepository: ActivityRepository,
    private val programRepository: ProgramRepository,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Any failing async child cancels the whole load and ends here; the loading flag clears, and
     * earlier activities and caps are kept beside the error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    private val _viewState = MutableStateFlow(
        ActivitiesViewState(
            isLoading = true,
            activities = null,
            error = null,
            platformRewardCap = null,
            activityRewardCap = null,
            uiSelection = PointCapUISelect.REWARDS_PAGE,
        )
    )
    val viewState: StateFlow<ActivitiesViewState> = _viewState

    private var loadJob: Job? = null

    /**
     * Must stay below _viewState and loadJob, because initializers and init blocks run in textual
     * order.
     */
    init {
        loadOrReload()
        // Reload whenever an activity update is published
        viewModelScope.launch {
            AppEventBus.activityUpdated.collectLatest {
                loadOrReload()
            }
        }
    }

    fun loadOrReload() {
        // Cancelling first stops an older, slower load from overwriting newer results.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            val availableDeferred = async { activityRepository.getActivities() }
            val completedDeferred = async { activityRepository.getActivities(completed = true) }
            val programDeferred = async { programRepository.getProgram(null) }
            // Point caps depend on the program id, so they wait for the program
            val pointCapsDeferred = async {
                val program = programDeferred.await()
                // With no program, caps stay null, so both caps and uiSelection become null.
                val programId = program?.id ?: return@async null
                programRepository.getPointCaps(programId)
            }

            val available = availableDeferred.await()
            val completed = completedDeferred.await()
            val caps = pointCapsDeferred.await()

            val platformCap = caps?.userRewardCap?.find { it.contentType == PointCapRuleContentType.PLATFORM_ACTIVITY }
            val activityCap = caps?.userRewardCap?.find { it.contentType == PointCapRuleContentType.ACTIVITY }
            // Replaces the initial REWARDS_PAGE, even with null when caps are missing.
            val uiSelection = caps?.uiSelection

            // The error field is copied unchanged, so a successful reload keeps an earlier error;
            // only onUserInteract clears it.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                activities = Activities(
                    totalAvailable = available.total,
                    available = available.items.filterIsInstance<Activity2>().take(5),
                    totalCompleted = completed.total,
                    completed = completed.items.filterIsInstance<Activity2>().take(5),
                ),
                platformRewardCap = platformCap,
                activityRewardCap = activityCap,
                uiSelection = uiSelection,
            )
        }
    }

    fun onUserInteract(userInteract: DismissAction) {
        // Any other DismissAction value is ignored.
        if (userInteract == DismissAction.Dismiss) {
            _viewState.value = _viewState.value.copy(isLoading = true, error = null)
            loadOrReload()
        }
    }
}
