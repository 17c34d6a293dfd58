/*
 * Holds the state for a screen that lists the user's reward point caps and the content of one
 * selected cap, and turns user taps into navigation events. Caps are loaded on creation and again
 * whenever one of four app-wide update flows emits. After each load, content for the selected cap
 * is fetched, and the first cap is selected when none is set. Each load and content fetch runs in
 * its own coroutine with the shared exception handler. Navigation goes out through a buffered
 * channel that the screen collects.
 */
package com.hc360.rewards.progress.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections as ResourceId
import app.events.AppEventBus
import logging.Logger
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import app.navigation3.ActionActivityFragment
import app.navigation3.ActionChallengeLeaderboardFragment
import app.navigation3.ActionPathwayFragment
import app.navigation3.NavigateRewardCap
import app.navigation3.OnActivityClicked
import app.navigation3.OnChallengeClicked
import app.navigation3.OnHealthContentClick
import app.navigation3.OnPathwayClicked
import app.navigation3.Retry
import app.navigation3.RewardsProgressDetailViewState
import app.navigation3.NavigationEvent as RewardsProgressUserInteract
import app.navigation3.ViewModelExceptionHandler
import app.sorting.onRewardCapOrder
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.HealthContentResponseType
import com.hc360.repository.ProgramRepository
import com.hc360.rewards.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RewardsProgressDetailViewModel(

    private val programRepository: ProgramRepository,

    private val logger: Logger,
    private val ruleId: String?
) : ViewModel() {


    private val exceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)


    /**
     * Each event is delivered to only one collector. trySend does not suspend, so once the buffer
     * is full, further events are dropped.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()


    private val _viewState = MutableStateFlow(
        RewardsProgressDetailViewState(true, false, null, null, emptyList(), null, null)
    )
    val viewState: StateFlow<RewardsProgressDetailViewState> = _viewState

    init {
        // Set before the first load so that loadPointCaps keeps this rule instead of selecting the
        // first cap.
        _viewState.value = _viewState.value.copy(selectedRuleId = ruleId)
        viewModelScope.launch {
            // Each emission from any of the four bus flows triggers a reload. loadPointCaps
            // launches its own coroutine and returns at once, so collectLatest does not cancel
            // earlier loads, and loads can overlap.
            merge(
                AppEventBus.activityUpdated,
                AppEventBus.todoUpdated,
                AppEventBus.pathwayTodo,
                AppEventBus.rewardUpdated
            ).collectLatest {
                loadPointCaps()
            }
        }
        loadPointCaps()
    }


    /** Stops loading and shows [error]; called by [ViewModelExceptionHandler]. */
    fun showError(error: Throwable) {
        _viewState.value = _viewState.value.copy(isLoading = false, error = error)
        logger.report(error)
    }

    fun loadPointCapContent() {
        viewModelScope.launch(exceptionHandler) {
            // With no selected rule there is nothing to fetch, and the content is left as it is.
            val id = _viewState.value.selectedRuleId ?: return@launch

            val content = programRepository.getPointCapContent(id)
            // Drops stale content if the selection changed during the fetch. For example, if the
            // user pressed Next from rule A to rule B while A was loading, A's content is
            // discarded.
            if (_viewState.value.selectedRuleId == id) {
                _viewState.value = _viewState.value.copy(userRewardCapContent = content)
            }
        }
    }

    fun loadPointCaps() {
        viewModelScope.launch(exceptionHandler) {

            val program = async {
                programRepository.getProgram(HealthContentResponseType.PROGRAM_OVERVIEW.id)
            }

            // Awaits the program first, so the two requests run one after the other. A missing
            // program or program id gives an empty cap list.
            val pointCaps = async {
                val programId = program.await()?.id ?: return@async null
                programRepository.getPointCaps(programId)
            }

            val caps = pointCaps.await()
                ?.userRewardCap
                ?.sortedWith(onRewardCapOrder)
                ?: emptyList()

            _viewState.value = _viewState.value.copy(isLoading = false, error = null, pointCaps = caps)

            // The first cap is picked only when nothing is selected. A selected id that is absent
            // from the new list stays selected.
            if (_viewState.value.selectedRuleId == null && caps.isNotEmpty()) {
                _viewState.value = _viewState.value.copy(selectedRuleId = caps.first().id)
            }

            // Fetches content for the selection as it stands after the step above.
            loadPointCapContent()
        }
    }


    fun handleUserInteract(userInteract: RewardsProgressUserInteract) {
        when (userInteract) {
            is Retry -> loadPointCaps()
            is OnHealthContentClick -> {
                // Screening is checked first, so an item flagged as both screening and coaching
                // opens the screenings list. Other items cause no navigation.
                val resId = when {
                    userInteract.item.isScreening -> R.id.action_go_to_screeningsListFragment
                    userInteract.item.isCoaching -> R.id.action_go_to_lifeCoachesFragment
                    else -> null
                }
                if (resId != null) {
                    _eventFlow.trySend(NavigateAction(ResourceId(resId)))
                }
            }

            is OnActivityClicked -> {
                val id = userInteract.id
                val action = if (userInteract.isPlatform) {
                    ActionActivityFragment(id, true, null)
                } else {
                    ActionActivityFragment(id, false, null)
                }
                _eventFlow.trySend(NavigateAction(action))
            }

            is OnChallengeClicked -> {
                val action =
                    ActionChallengeLeaderboardFragment(userInteract.challengeId, ChallengeModalDialog.NONE)
                _eventFlow.trySend(NavigateAction(action))
            }

            is OnPathwayClicked -> {
                val action = ActionPathwayFragment(userInteract.pathway.id)
                _eventFlow.trySend(NavigateAction(action))
            }

            NavigateRewardCap.Next -> {
                val currentIndex = _viewState.value.pointCaps.indexOfFirst {
                    it.id == _viewState.value.selectedRuleId
                }
                // With 3 caps, lastIndex is 2 and the range is 0..1, so the last cap and a
                // not-found index of -1 do not move. An empty list gives the empty range 0..-2.
                if (currentIndex in 0.._viewState.value.pointCaps.lastIndex-1) {
                    val nextRuleId = _viewState.value.pointCaps[currentIndex + 1].id
                    _viewState.value = _viewState.value.copy(selectedRuleId = nextRuleId)
                    loadPointCapContent()
                }
            }

            NavigateRewardCap.Previous -> {
                val currentIndex = _viewState.value.pointCaps.indexOfFirst {
                    it.id == _viewState.value.selectedRuleId
                }
                // Index 0, or -1 when the selection is not in the list, leaves the selection
                // unchanged.
                if (currentIndex >0) {
                    val nextRuleId = _viewState.value.pointCaps[currentIndex - 1].id
                    _viewState.value = _viewState.value.copy(selectedRuleId = nextRuleId)
                    loadPointCapContent()
                }
            }
        }
    }
}
