/*
 * Holds the paged team list for the teams screen. The onlyJoined argument from SavedStateHandle
 * selects which teams the repository returns. PagingHelper turns those page loads into pagingData,
 * and both a joined-teams event on AppEventBus and a call to refresh() restart paging through that
 * same helper.
 */
package com.hc360.mycommunity.groups.all

import allteams.AllTeamsFragmentArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.hc360.core.paging.PagingHelper
import com.hc360.repository.TeamsRepository
import com.hc360.entities.Team
import app.events.AppEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

class AllTeamsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val teamsRepository: TeamsRepository,
    logger: Logger,
) : ViewModel() {
    /**
     * Read only on first access, which in this code is inside the page loader; a missing key or a
     * null value throws IllegalArgumentException at that point rather than during construction.
     */
    private val onlyJoined: Boolean by lazy {
        if (!savedStateHandle.contains("onlyJoined")) {
            throw IllegalArgumentException("Required argument \"onlyJoined\" is missing and does not have an android:defaultValue")
        }
        val result = savedStateHandle.get<Boolean>("onlyJoined")
            ?: throw IllegalArgumentException("Argument \"onlyJoined\" of type boolean does not support null values")
        AllTeamsFragmentArgs(result).onlyJoined
    }

    /**
     * The second lambda passes each page through unchanged, which is why both type parameters are
     * Team.
     */
    private val pagingHelper: PagingHelper<Team, Team> = PagingHelper(
        viewModelScope,
        { page ->
            teamsRepository.getTeams(onlyJoined, page = page)
        },
        { items ->
            items
        },
        logger
    )

    /**
     * Exposes the paged team data.
     */
    val pagingData: Flow<PagingData<Team>> = pagingHelper.pagingFlow()

    init {
        // Refresh the list whenever a teams update is emitted
        viewModelScope.launch {
            // collectLatest drops an unfinished handler when a newer event arrives; the loop lasts
            // until viewModelScope is cancelled.
            AppEventBus.joinedTeamsUpdated.collectLatest {
                pagingHelper.refresh()
            }
        }
    }

    /**
     * Entry point for triggering a manual refresh of the team list.
     */
    fun refresh() {
        pagingHelper.refresh()
    }
}
