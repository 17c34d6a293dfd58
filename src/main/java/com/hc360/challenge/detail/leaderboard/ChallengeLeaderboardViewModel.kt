/*
 * Holds the leaderboard screen state for one challenge and reacts to user interactions. It loads
 * content at start and reloads whenever the repository reports a challenge update. A single
 * immutable state is published through a StateFlow, and one-off navigation events go through a
 * buffered channel. Join and quit flags are raised at once, before their work runs in
 * viewModelScope, and a failed load ends loading and records the error in the state.
 */
package com.hc360.challenge.detail.leaderboard

import enrollment.ChallengeEnrollmentAction
import app.challenge.interaction.ChallengeLeaderboardInteraction
import app.challenge.leaderboard.ChallengeLeaderboardEvent
import app.challenge.leaderboard.ChallengeLeaderboardViewState
import app.challenge.leaderboard.ViewAllParticipants
import app.challenge.leaderboard.ActionLeaderboardRanking
import com.hc360.challenge.detail.leaderboard.setupPipelines as collectAppChallengeUpdates
import logging.Logger
import app.navigation.actions2.ScheduleEvent
import app.navigation.actions2.NavigateAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.ChallengeModalDialog
import com.hc360.repository.ChallengeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChallengeLeaderboardViewModel @AssistedInject constructor(
    internal val repository: ChallengeRepository,
    internal val logger: Logger,
    @Assisted internal val challengeId: UUID,
    @Assisted internal val modalDialog: ChallengeModalDialog
) : ViewModel() {

    /**
     * Only the reload coroutines use this handler, so a failed load stops the spinner and shows
     * the error. The join, quit and navigation launches do not use it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    /**
     * Buffered so that sends do not suspend while no collector is active; receiveAsFlow hands each
     * event to a single collector rather than broadcasting it.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Placeholder state with no modal dialog, empty lists and zero counts, shown until the first
     * load replaces it.
     */
    private val _viewState = MutableStateFlow(
        ChallengeLeaderboardViewState(
            true,
            ChallengeModalDialog.NONE,
            null,
            false,
            false,
            null,
            emptyList(),
            0,
            emptyList(),
            0
        )
    )

    val viewState: StateFlow<ChallengeLeaderboardViewState> = _viewState

    /** The state and the event channel, for the join, quit and navigation steps of this view model. */
    internal val viewStateFlow get() = _viewState
    internal val eventChannel get() = _eventFlow

    init {
        // The initial load is launched before the update collectors, so content is requested even
        // if no update ever arrives.
        loadOrReload()
        setupPipelines()
    }

    private fun setupPipelines() {
        viewModelScope.launch {
            // Each update the repository emits triggers a full reload.
            repository.challengeUpdates.collect { loadOrReload() }
        }
        // The app's own updates too: a join or quit on this screen or another.
        viewModelScope.launch { collectAppChallengeUpdates() }
    }

    fun loadOrReload() {
        // Each call starts a new coroutine, so overlapping reloads can run at the same time.
        viewModelScope.launch(exceptionHandler) {
            loadOrReloadContent()
        }
    }

    fun onUserInteract(userInteract: ChallengeLeaderboardInteraction) {
        when (userInteract) {
            ChallengeEnrollmentAction.QUIT -> {
                _viewState.value = _viewState.value.copy(isQuitLoading = true)
                viewModelScope.launch {
                    quit()
                }
            }
            ChallengeEnrollmentAction.JOIN -> {
                _viewState.value = _viewState.value.copy(isJoiningLoading = true)
                viewModelScope.launch {
                    // Runs only after join returns, so the reloaded content reflects the new
                    // enrollment.
                    join()
                    loadOrReload()
                }
            }
            is ViewAllParticipants -> {
                // Ignored until a challenge has loaded, since navigation needs its task type and
                // id.
                val challenge = _viewState.value.challenge ?: return
                viewModelScope.launch {
                    _eventFlow.send(
                        NavigateAction(
                            ActionLeaderboardRanking(challenge.taskType, challenge.id)
                        )
                    )
                }
            }
            // The participants of a joinable challenge, else its ranking.
            ChallengeEnrollmentAction.SCREEN_ACTION -> viewModelScope.launch { onUserInteract() }
            ChallengeLeaderboardEvent.OnRetryFetch -> {
                // Clears the previous error and shows loading before the reload starts.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                loadOrReload()
            }
            ChallengeLeaderboardEvent.OnDismissDialog -> {
                _viewState.value = _viewState.value.copy(
                    isLoading = false,
                    modalDialog = ChallengeModalDialog.NONE
                )
            }
        }
    }

}
