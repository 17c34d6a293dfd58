package com.hc360.mypath.goals.viewall

import allgoals.AllGoalsEvent as AllGoalsUserInteract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.Goal
import com.hc360.repository.GoalRepository
import app.events.AppEventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logging.Logger

class AllGoalsViewModel @Inject constructor(
    private val repository: GoalRepository,
    logger: Logger,
) : ViewModel() {

    /**
     * The fetch callback receives an offset and calls getGoals with isFinished null and isActive
     * true; transform passes each page through unchanged.
     */
    private val pagingHelper = PagingHelper(
        scope = viewModelScope,
        fetch = { offset ->
            repository.getGoals(
                offset = offset, isFinished = null, isActive = true
            )
        },
        transform = { items: List<Goal> -> items },
        logger
    )

    val pagingData = pagingHelper.pagingFlow()

    init {
        // This runs for the view model's whole lifetime; collectLatest cancels an unfinished
        // refresh block when a newer event from either bus arrives.
        viewModelScope.launch {
            merge(
                AppEventBus.todoUpdated,
                AppEventBus.activityUpdated
            ).collectLatest {
                pagingHelper.refresh()
            }
        }
    }

    fun onUserInteract(userInteract: AllGoalsUserInteract) {
        // Refresh and Load both trigger the same refresh.
        when (userInteract) {
            AllGoalsUserInteract.Refresh -> pagingHelper.refresh()
            AllGoalsUserInteract.Load -> pagingHelper.refresh()
        }
    }
}
