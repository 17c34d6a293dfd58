/*
 * Drives the teams screen state from TeamsRepository along two paths: loadOrReload fetches with
 * relaodAll = true and pageSize 4 into items, total and error, while PagingHelper pulls pages
 * through fetchTeams and exposes them as itemPaginated. Both paths write the same
 * MutableStateFlow, and each paged fetch sets isInitialLoad to false. On creation, on every
 * joinedTeamsUpdated event, and on Refresh or Retry, both paths restart.
 */
package com.hc360.mycommunity.groups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.events.AppEventBus

import com.hc360.core.paging.PagingHelper
import com.hc360.repository.TeamsRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import logging.Logger

import teams.TeamsViewState
import teams.UserInteraction
import com.hc360.entities.Team

@ExperimentalCoroutinesApi
class TeamsViewModel(
    private val teamsRepository: TeamsRepository,
    logger: Logger
) : ViewModel() {

    /**
     * Must be declared before initialViewState, because property initializers run in order and
     * initialViewState reads pagingData; each page passes through unchanged via the identity
     * mapper.
     */
    private val pagingHelper = PagingHelper<Team, Team>(
        viewModelScope,
        ::fetchTeams,
        { group -> group },
        logger
    )

    private val initialViewState = TeamsViewState(
        items = emptyList(),
        total = null,
        error = null,
        itemPaginated = pagingHelper.pagingData,
        isInitialLoad = true,
        null
    )

    private val _viewState: MutableStateFlow<TeamsViewState> = MutableStateFlow(initialViewState)
    val viewState: StateFlow<TeamsViewState> = _viewState.asStateFlow()

    init {
        loadOrReload()

        viewModelScope.launch {
            // Each update event restarts both the paged list and the summary load, so joined-team
            // changes show without user action.
            AppEventBus.joinedTeamsUpdated.collectLatest {
                pagingHelper.refresh()
                loadOrReload()
            }
        }
    }

    /**
     * These paged loads always bypass the cache. The first fetched page ends the initial load; total
     * stays the joined teams' count that loadOrReload reads.
     */
    private suspend fun fetchTeams(
        cursor: Int
    ) = teamsRepository.getTeams(
        relaodAll = false,
        page = cursor
    ).also { itemsPaginated ->
        _viewState.update { currentState ->
            currentState.copy(isInitialLoad = false)
        }
    }

    fun loadOrReload() {
        viewModelScope.launch {
            // Timeouts are reported as failures; any other cancellation is rethrown
            val result = try {
                Result.success(teamsRepository.getTeams(relaodAll = true, pageSize = 4))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onFailure { throwable ->
                    _viewState.update { it.copy(error = throwable) }
                }.onSuccess { pagination ->
                    _viewState.update {
                        // Items that are not Team are dropped, and a successful load also clears
                        // any earlier error.
                        it.copy(
                            items = pagination.items.filterIsInstance<Team>(),
                            total = pagination.total,
                            error = null
                        )
                    }
                }
        }
    }

    fun onUserInteract(userInteract: UserInteraction) {
        when (userInteract) {
            // Refresh and Retry take the same path, restarting the summary load and the paged
            // list.
            UserInteraction.Refresh, UserInteraction.Retry -> {
                loadOrReload()
                pagingHelper.refresh()
            }
        }
    }

    private companion object
}
