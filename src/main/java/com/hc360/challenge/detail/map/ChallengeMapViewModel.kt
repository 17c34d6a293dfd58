package com.hc360.challenge.detail.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.ScheduleEvent
import challenge.ChallengeMapAction
import challenge.ChallengeMapViewState
import challenge.JoinTeam
import challenge.RefreshInteract
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeType
import com.hc360.repository.ChallengeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import app.merged.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Holds the map state for one challengeId. Loads on creation and reloads on refresh, after joining
 * a team and whenever a challenge is updated elsewhere.
 */
class ChallengeMapViewModel @AssistedInject constructor(
    private val repository: ChallengeRepository,
    private val logger: Logger,
    @Assisted private val challengeId: UUID
) : ViewModel() {

    /** A failed load ends loading and keeps the error in the state instead of crashing. */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    /**
     * Buffered so sends don't suspend while nothing collects. receiveAsFlow gives each event to
     * only one collector.
     */
    private val _events = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _events.receiveAsFlow()

    private val _viewState = MutableStateFlow(ChallengeMapViewState(true, null, false, false, null, 0))
    val viewState: StateFlow<ChallengeMapViewState> = _viewState

    init {
        // The first load starts at construction, and its failures go to exceptionHandler.
        viewModelScope.launch(exceptionHandler) { loadOrReloadChallenge() }
        // Every challengeUpdated emission reloads, including the one joinTeam emits after a
        // successful join.
        viewModelScope.launch {
            AppEventBus.challengeUpdated.collect {
                viewModelScope.launch(exceptionHandler) { loadOrReloadChallenge() }
            }
        }
    }

    fun handleUserInteract(userInteract: ChallengeMapAction) {
        when (userInteract) {
            is JoinTeam -> {
                // isJoiningLoading is set before the launch so the UI reflects it at once.
                _viewState.value = _viewState.value.copy(isJoiningLoading = true)
                joinTeam(userInteract.teamId)
            }

            RefreshInteract -> {
                // The old error is cleared so it doesn't stay on screen during the reload.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                viewModelScope.launch(exceptionHandler) { loadOrReloadChallenge() }
            }
        }
    }

    private fun joinTeam(joinedTeamId: UUID) {
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is rethrown.
            val result = try {
                repository.joinTeam(challengeId, joinedTeamId)
                repository.triggerChallenge(challengeId, ChallengeType.MAP_RACE)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets viewModelScope cancellation stop this coroutine instead of being
                // reported as a failed join.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess {
                    _viewState.value = _viewState.value.copy(isJoiningLoading = false)
                    // Listeners, this view model among them, reload the challenge with the new
                    // membership.
                    AppEventBus.challengeUpdated.emit(Unit)
                }
                .onFailure { error ->
                    _viewState.value = _viewState.value.copy(isJoiningLoading = false)
                    // The error is reported before the toast, and the failed join leaves the
                    // challenge unchanged.
                    logger.report(error)
                    AppEventBus.viewEvents.emit(
                        ToastMessage(h.k(error), descriptionRes = h.j(error), type = ToastMessageType.Error)
                    )
                }
        }
    }

    // Fetches the challenge map and publishes it to the view state.
    private suspend fun loadOrReloadChallenge() {
        val challenge = repository.getChallengeMap(challengeId)
        _viewState.value = _viewState.value.copy(
            challenge = challenge,
            isLoading = false,
            participantsCount = when {
                // Members of all teams are summed only for a finished challenge. Otherwise the
                // count is 0, and an empty team list also gives 0.
                challenge.status.isFinished -> challenge.teams.sumOf { it.participants.size }
                else -> 0
            }
        )
    }
}
