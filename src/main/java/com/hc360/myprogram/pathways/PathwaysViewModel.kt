/*
 * Loads the pathway lists and the pathway reward cap for one screen and exposes them as a single
 * view state. Loading starts on creation and again whenever one of three app event bus flows
 * emits. Each load cancels the one before it and fetches pathways, the program and point caps
 * concurrently; the point caps request waits for the program id. Failures go to the exception
 * handler, which ends loading and stores the error, and a Retry interaction clears the error
 * before loading again.
 */
package com.hc360.myprogram.pathways

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hc360.entities.PathwayDetails
import com.hc360.entities.PointCapRuleContentType
import com.hc360.entities.PointCapUISelect
import com.hc360.entities.Status
import com.hc360.repository.PathwayRepository
import com.hc360.repository.ProgramRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

import pathwayui.PathwayLists
import pathwayui.PathwayViewState
import pathwayui.UserInteraction

import app.events.AppEventBus

import app.navigation.actions2.ScheduleEvent

@ExperimentalCoroutinesApi
class PathwaysViewModel(
    private val repository: PathwayRepository,
    private val programRepository: ProgramRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * A failing request is logged and the state stops loading and shows the error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.error(throwable)
        // Only isLoading and errorMessage change here, so lists and the reward cap from an earlier
        // successful load stay in the state.
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            errorMessage = throwable
        )
    }
    /**
     * receiveAsFlow hands each buffered event to only one collector, so events are consumed rather
     * than replayed.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts in the loading state so the screen shows progress before the first result arrives.
     */
    private val _viewState = MutableStateFlow(
        PathwayViewState(
            errorMessage = null,
            isLoading = true,
            pathwayLists = null,
            rewardCap = null,
            uiSelect = PointCapUISelect.REWARDS_PAGE
        )
    )
    val viewState: StateFlow<PathwayViewState> = _viewState

    /**
     * Holds the running load so the next call to loadOrReload can cancel it.
     */
    private var loadJob: Job? = null

    init {
        loadOrReload()
        setupPipelines()
    }

    // Reload whenever any pathway event is emitted
    private fun setupPipelines() {
        // collectLatest cannot cancel an earlier load, because loadOrReload starts its own
        // coroutine; loadOrReload itself cancels any earlier load still running.
        viewModelScope.launch {
            merge(
                AppEventBus.pathwayLastReadSection,
                AppEventBus.pathwaySuccessfullyFinished,
                AppEventBus.pathwayTodo
            ).collectLatest { loadOrReload() }
        }
    }

    fun loadOrReload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            val availablePathwaysDefer = async { repository.getPathways(previewOnly = true, filterInProgress = true) }
            val completePathwaysDefer = async { repository.getPathways(filterAssigned = true) }
            val programDeferred = async { programRepository.getProgram(null) }
            // Yields null when the program or its id is null, which then leaves rewardCap and
            // uiSelect null.
            val rewardCapsDeferred = async {
                programDeferred.await()?.id?.let {
                    programRepository.getPointCaps(it)
                }
            }

            val availableResponse = availablePathwaysDefer.await()
            val completeResponse = completePathwaysDefer.await()
            val pointCaps = rewardCapsDeferred.await()

            // At most five items come from each response; for example, 8 available and 3 complete
            // items give a list of 5 + 3 = 8, which is then split by status below.
            val pathways: List<PathwayDetails> =
                availableResponse.items.filterIsInstance<PathwayDetails>().take(5) + completeResponse.items.filterIsInstance<PathwayDetails>().take(5)

            // The totals come from the responses rather than the list sizes, so they can be larger
            // than the number of pathways shown.
            val totalAvailable : Int = availableResponse.total
            val totalComplete : Int = completeResponse.total

            val availablePathways =
                pathways.filter { it.status == Status.AVAILABLE || it.status == Status.ACTIVE }
            val completePathways =
                pathways.filter { it.status == Status.COMPLETED }

            val pathwayLists = PathwayLists(totalAvailable, totalComplete, availablePathways, completePathways)

            val rewardCap =
                pointCaps?.userRewardCap?.find { it.contentType == PointCapRuleContentType.PATHWAY }

            // uiSelect takes the point caps selection, so it becomes null when no caps were loaded
            // and replaces the initial REWARDS_PAGE.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                pathwayLists = pathwayLists,
                rewardCap = rewardCap,
                uiSelect = pointCaps?.uiSelection
            )
        }
    }

    fun onUserInteraction(userInteract: UserInteraction) {
        // Only Retry is handled; every other interaction is ignored.
        when (userInteract) {
            UserInteraction.Retry -> {
                _viewState.value = _viewState.value.copy(isLoading = true, errorMessage = null)
                loadOrReload()
            }

            else -> {

            }
        }
    }

}
