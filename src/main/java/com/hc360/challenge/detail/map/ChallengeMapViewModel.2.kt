package com.hc360.challenge.detail.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import challenge.ChallengeMapAction
import challenge.ChallengeMapExceptionHandler
import challenge.ChallengeMapViewState
import challenge.JoinTeam
import challenge.RefreshInteract
import com.hc360.repository.ChallengeRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent

/**
 * Holds the map state for one challengeId. Loads on creation and reloads on refresh or after
 * joining a team.
 */
class ChallengeMapViewModel(
	private val repository: ChallengeRepository,
	private val logger: Logger,
	private val challengeId: UUID,
) : ViewModel() {

	private val exceptionHandler: CoroutineExceptionHandler =
		ChallengeMapExceptionHandler(CoroutineExceptionHandler.Key, this)

	/**
	 * Buffered so sends don't suspend while nothing collects. receiveAsFlow gives each event to
	 * only one collector.
	 */
	private val _events = Channel<ScheduleEvent>(Channel.BUFFERED)
	val events: Flow<ScheduleEvent> = _events.receiveAsFlow()

	private val _viewState = MutableStateFlow(ChallengeMapViewState(true, null, false, false, null, 0))
	val viewState: StateFlow<ChallengeMapViewState> = _viewState

	init {
		// The first load starts at construction, and its failures go to exceptionHandler.
		viewModelScope.launch(exceptionHandler) { loadOrReloadChallenge() }
	}

	fun handleUserInteract(userInteract: ChallengeMapAction) {
		when (userInteract) {
			is JoinTeam -> {
				val teamId = userInteract.teamId
				// isJoining is set before the launch so the UI reflects it at once.
				_viewState.value = _viewState.value.copy(isJoining = true)
				viewModelScope.launch { this@ChallengeMapViewModel.joinTeam(teamId) }
			}

			RefreshInteract -> {
				// The old error is cleared so it doesn't stay on screen during the reload.
				_viewState.value = _viewState.value.copy(isLoading = true, error = null)
				viewModelScope.launch(exceptionHandler) { loadOrReloadChallenge() }
			}
		}
	}

	// Fetches the challenge map and publishes it to the view state.
	private suspend fun loadOrReloadChallenge() {
		val challenge = repository.getChallengeMap(challengeId)
		_viewState.value = _viewState.value.copy(isLoading = false, challenge = challenge)
	}

	private suspend fun joinTeam(teamId: UUID) {
		// isJoining is cleared only after the repository call returns, and the map is then
		// reloaded to show the new membership.
		repository.joinTeam(challengeId, teamId)
		_viewState.value = _viewState.value.copy(isJoining = false)
		loadOrReloadChallenge()
	}
}
