/*
 * Holds the team detail screen's state for one team id. Construction starts a load, and each load
 * or membership change updates one StateFlow that the screen reads, while one-shot navigation
 * events go out through a buffered channel. A membership toggle calls the repository, announces
 * the change on AppEventBus and then loads the team again. A failed call leaves its error in the
 * state and skips the reload.
 */
package com.hc360.mycommunity.groups.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import app.teamdetail.TeamAction
import app.teamdetail.TeamDetailViewState
import com.hc360.mycommunity.groups.usecase.GetTeamUsecase
import com.hc360.repository.TeamsRepository
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Team detail screen: loads the team with its members and the user's friends in it, and joins or
 * leaves the team.
 */
class TeamDetailViewModel(
    private val teamId: UUID,
    private val getTeam: GetTeamUsecase,
    private val teamsRepository: TeamsRepository,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Starts in the loading state with no team, so the screen shows loading before the first load
     * has even been launched.
     */
    private val _viewState = MutableStateFlow(TeamDetailViewState(isLoading = true, error = null, teamDetail = null))
    val viewState: StateFlow<TeamDetailViewState> = _viewState.asStateFlow()

    /**
     * With a buffered channel, trySend does not suspend. receiveAsFlow hands each event to only
     * one collector, so an event is not replayed to a later one.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Clears any earlier error before trying, so a retry does not keep showing the old
            // failure while loading.
            _viewState.update { it.copy(isLoading = true, error = null) }
            try {
                val team = getTeam(teamId)
                _viewState.update { it.copy(isLoading = false, teamDetail = team) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logger.report(e)
                _viewState.update { it.copy(isLoading = false, error = e) }
            }
        }
    }

    fun onUserInteract(action: TeamAction) {
        when (action) {
            // Back is not handled here; it becomes a ChannelSignal event for whoever collects
            // eventFlow.
            TeamAction.Back -> _eventFlow.trySend(ChannelSignal)
            TeamAction.ToggleMembership -> toggleMembership()
        }
    }

    private fun toggleMembership() {
        // Read from the state before launching; with no team loaded yet, this is false and the
        // toggle joins.
        val joined = _viewState.value.teamDetail?.isLoggedUserJoined == true
        viewModelScope.launch {
            // Only isLoading is set; the previous teamDetail and error stay in the state during
            // the request.
            _viewState.update { it.copy(isLoading = true) }
            try {
                if (joined) teamsRepository.deleteTeam(teamId) else teamsRepository.joinTeam(teamId)
                // Emitted only after the repository call returned without throwing, so listeners
                // refresh their joined-team lists only on success.
                AppEventBus.joinedTeamsUpdated.emit(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logger.report(e)
                _viewState.update { it.copy(isLoading = false, error = e) }
                // Leaves the coroutine so a failed toggle does not trigger the reload below.
                return@launch
            }
            // load launches its own coroutine and sets isLoading back to false when it ends; until
            // then the flag stays true from the toggle.
            load()
        }
    }
}
