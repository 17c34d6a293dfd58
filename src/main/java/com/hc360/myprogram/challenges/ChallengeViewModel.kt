/*
 * Drives the challenges screen. It fetches the five challenge status lists, the program and its
 * point caps at the same time, then folds them into one ChallengeViewState held in a StateFlow. A
 * reload starts at creation, on every AppEventBus.challengeUpdated emission and on a Refresh
 * interaction. Each reload cancels the load still running, so only the newest one can write the
 * state.
 */
package com.hc360.myprogram.challenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import challengeui.ChallengeExceptionHandler
import app.challenge3.ChallengeViewState
import app.challenge3.Challenges
import challengeui.GroupTrackingEventsUseCase
import app.events.AppEventBus
import app.navigation.actions2.ScheduleEvent
import com.hc360.entities.PointCapRuleContentType
import com.hc360.entities.PointCapUISelect
import com.hc360.repository.ChallengeRepository
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeStatus
import com.hc360.repository.ProgramRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

class ChallengeViewModel(
    private val repository: ChallengeRepository,
    private val programRepository: ProgramRepository,
    internal val logger: Logger
) : ViewModel() {
    private val exceptionHandler = ChallengeExceptionHandler(CoroutineExceptionHandler, this)
    /**
     * Buffered, so sends do not suspend while no one collects. receiveAsFlow hands each event to
     * only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts with isLoading true, so the UI shows loading until the first load finishes.
     */
    internal val _viewState: MutableStateFlow<ChallengeViewState> =
        MutableStateFlow(
            ChallengeViewState(
                challenges = null,
                isLoading = true,
                error = null,
                challengesRewardCap = null,
                uiSelection = PointCapUISelect.REWARDS_PAGE
            )
        )
    val viewState: StateFlow<ChallengeViewState> = _viewState

    private var loadJob: Job? = null

    init {
        loadOrReload()

        viewModelScope.launch {
            // loadOrReload returns once it has launched, so collectLatest cancels nothing.
            // loadOrReload itself cancels any earlier load still running.
            AppEventBus.challengeUpdated.collectLatest {
                loadOrReload()
            }
        }
    }

    /**
     * Cancelling first keeps a slower, older load from overwriting newer results.
     */
    fun loadOrReload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // All fetches run concurrently inside loadJob, so cancelling that job cancels every
            // one of them.
            val active = async { repository.getAllChallenges(0, ChallengeStatus.ACTIVE) }
            val available = async { repository.getAllChallenges(0, ChallengeStatus.AVAILABLE) }
            val complete = async { repository.getAllChallenges(0, ChallengeStatus.FINISHED) }
            val joined = async { repository.getAllChallenges(0, ChallengeStatus.JOINED) }
            val graceWindow = async { repository.getAllChallenges(0, ChallengeStatus.GRACE_PERIOD) }
            val program = async { programRepository.getProgram(null) }
            // Must wait for the program to get its id. If there is no program or no id, caps stay
            // null.
            val pointCaps = async {
                val programId = program.await()?.id
                if (programId != null) programRepository.getPointCaps(programId) else null
            }

            val activeChallenges = active.await().items
            val availableChallenges = available.await().items
            val completeChallenges = complete.await().items
            val joinedChallenges = joined.await().items
            val gracePeriod = graceWindow.await().items
            val cap = pointCaps.await()

            // Totals count every item, but each list shows only the first five Challenge items.
            // For example, 3 joined and 4 available give totalAvailable 7, showing the 3 joined
            // then 2 available. Finished and grace-period items are grouped as completed.
            val challengesGroupings = Challenges(
                totalActive = activeChallenges.size,
                active = activeChallenges.filterIsInstance<Challenge>().take(5),
                totalAvailable = joinedChallenges.size + availableChallenges.size,
                available = (joinedChallenges + availableChallenges).filterIsInstance<Challenge>().take(5),
                totalCompleted = completeChallenges.size + gracePeriod.size,
                completed = (completeChallenges + gracePeriod).filterIsInstance<Challenge>().take(5),
                0
            )
            // Null when there are no caps or no leaderboard-challenge rule.
            val rewardCap = cap?.userRewardCap?.firstOrNull {
                it.contentType == PointCapRuleContentType.LEADERBOARD_CHALLENGE
            }
            // uiSelection is replaced even with null when caps are missing. The error field is
            // left as it was.
            _viewState.value = _viewState.value.copy(challenges = challengesGroupings, isLoading = false, challengesRewardCap = rewardCap, uiSelection = cap?.uiSelection)
        }
    }

    fun handleUserInteract(userInteract: GroupTrackingEventsUseCase) {
        when (userInteract) {
            GroupTrackingEventsUseCase.Refresh -> {
                // Clears any earlier error so that a retry starts from a clean loading state. All
                // other interactions are ignored.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                loadOrReload()
            }

            else -> Unit
        }
    }
}
