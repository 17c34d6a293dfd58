/*
 * Backs the goals screen: active goals come from one repository call, and finished goals come as a
 * paged flow. A load runs at startup, whenever AppEventBus.goalCreated emits, and on RELOAD. Each
 * new load cancels the one before it. Failures in a load go to exceptionHandler and end up in the
 * view state. Fetching a page of finished goals also writes that page's total into the same state
 * flow.
 */
package com.hc360.mypath.goals

import goals.GoalsUserInteractKinds as GoalsUserInteract
import goals.GoalsUserInteractKinds
import goals.GoalsViewState
import app.events.AppEventBus
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.repository.GoalRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import com.hc360.entities.Goal
import app.navigation.actions2.ScheduleEvent

class GoalsViewModel(
    private val goalRepository: GoalRepository,
    private val logger: Logger) : ViewModel() {
    // Stops the loading state and keeps the failure in the view state
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _viewState.value = _viewState.value.copy(error = throwable, isLoading = false)
    }

    /**
     * Each fetched page overwrites allFinishedGoalsCount with page.total, and transform passes the
     * items through unchanged.
     */
    private val pagingHelper = PagingHelper(
        scope = viewModelScope,
        fetch = { offset -> goalRepository.getGoals(offset = offset, isFinished = true).also { page -> _viewState.value = _viewState.value.copy(allFinishedGoalsCount = page.total) } },
        transform = { items: List<Goal> -> items },
        logger = logger
    )

    private val pagingData = pagingHelper.pagingData

    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts in the loading state with an empty finishedGoals flow, which the first finished load
     * replaces with pagingData.
     */
    private val _viewState = MutableStateFlow(
        GoalsViewState(
            isLoading = true,
            error = null,
            activeGoals = listOf(),
            activeGoalsCount = 0,
            allFinishedGoalsCount = 0,
            finishedGoals = flow {  } ))
    val viewState: StateFlow<GoalsViewState> = _viewState

    private var loadJob: Job? = null


    init {
        // Reload whenever a goal gets created
        viewModelScope.launch {
            // loadOrReload only launches and returns; it cancels any earlier load still running
            // itself.
            AppEventBus.goalCreated.collectLatest {
                loadOrReload()
            }
        }
        loadOrReload()
    }


    fun loadOrReload() {
        // Cancelling first keeps an older, slower load from overwriting the state after a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {

            // A failure in getGoals cancels this launch and reaches exceptionHandler.
            val activeGoalsDeferred = async {
                goalRepository.getGoals(isActive = true) }

            val result = activeGoalsDeferred.await()

            // Only the first three Goal items are kept, while the count keeps the full total; with
            // a total of 7, three goals show and the count is 7.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                activeGoals = result.items.filterIsInstance<Goal>().take(3),
                activeGoalsCount = result.total,
                finishedGoals = pagingData)
        }
    }

    fun onUserInteract(userInteract: GoalsUserInteract) {
        when (userInteract) {
            GoalsUserInteractKinds.RELOAD -> {
                // loadOrReload never sets isLoading itself, so only this path shows loading again
                // and clears the old error.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                loadOrReload()
            }
            // Refreshes only the paged finished goals and leaves the active goals untouched.
            GoalsUserInteractKinds.RETRY -> { pagingHelper.refresh() }
            GoalsUserInteractKinds.ADD_GOAL -> {}
        }
    }
}
