package com.hc360.myprogram.overview

import app.navigation3.ActionActivityFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import challenges.challengeLeaderboardDirections
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.HealthContentResponseType
import com.hc360.repository.ProgramRepository
import com.hc360.repository.RewardRepository
import app.events.AppEventBus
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
import androidx.navigation.NavDirections as NavTarget
import androidx.navigation.ActionOnlyNavDirections as ResourceId
import programstate.ActivityClicked
import programstate.MyProgramDetailExceptionHandler
import programstate.MyProgramDetailViewState
import programstate.Refresh
import programstate.UserInteraction
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent

class MyProgramDetailViewModel(private val programRepository: ProgramRepository, private val rewardRepository: RewardRepository, internal val logger: Logger) : ViewModel() {

    /**
     * Attached to each load coroutine and given this view model, so it handles fetch failures from
     * either repository.
     */
    private val exceptionHandler = MyProgramDetailExceptionHandler(
        CoroutineExceptionHandler,
        this
    )

    /**
     * Buffered so navigation events wait until a collector reads them; receiveAsFlow hands each
     * event to one collector only.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)

    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts as loading with nothing fetched, so the screen stays in its loading state until the
     * first load completes.
     */
    internal val _viewState = MutableStateFlow(
        value = MyProgramDetailViewState(
            isLoading = true,
            isProgramMissing = false,
            error = null,
            program = null,
            rewardTracker = null
        )
    )

    val viewState: StateFlow<MyProgramDetailViewState> = _viewState

    private var loadJob: Job? = null

    init {
        // Initial Load
        loadOrReload(false)

        // Reload every time the shared update event fires
        viewModelScope.launch { AppEventBus.todoUpdated.collectLatest { loadOrReload(true) } }
    }

    /**
     * forceReload reaches only the reward tracker fetch. For example, the first load in init
     * passes false, while a bus event, such as one sent after Refresh, passes true.
     */
    fun loadOrReload(forceReload: Boolean) {
        // Both repositories are fetched at the same time. If either call fails, the failure goes
        // to exceptionHandler and the state is not updated. An earlier load still running is
        // cancelled, so it cannot overwrite a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            val rewardTracker = async { rewardRepository.getRewardTracker(forceReload) }
            val program =
                async { programRepository.getProgram(HealthContentResponseType.PROGRAM_OVERVIEW.id) }
            val rewardTrackerResult = rewardTracker.await()
            val programResult = program.await()
            // copy leaves error untouched. A null program becomes the empty state, while a null
            // reward tracker is stored as is.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                isProgramMissing = programResult == null,
                program = programResult,
                rewardTracker = rewardTrackerResult
            )
        }
    }

    fun onUserInteract(userInteract: UserInteraction) {
        if (userInteract == Refresh) {
            // The reload runs when the init collector receives this Unit and calls
            // loadOrReload(true).
            _viewState.value = _viewState.value.copy(isLoading = true, error = null)
            viewModelScope.launch { AppEventBus.todoUpdated.emit(Unit) }
        } else if (userInteract is ActivityClicked) {
            // Branches are tried in order, so an item flagged as both activity and screening opens
            // as an activity. An item that matches none leaves action null and sends nothing.
            var action: NavTarget? = null
            val itemClicked = userInteract.activity
            if (itemClicked.isActivity) {
                action = ActionActivityFragment(
                    itemClicked.id,
                    itemClicked.contentReference.type == ContentReferenceType.PLATFORM_ACTIVITY,
                    null
                )
            } else if (itemClicked.isScreening) {
                action = ResourceId(R.id.navigation_main_health)
            } else if (itemClicked.isCoaching) {
                action = ResourceId(R.id.navigation_coaching_hub)
            } else if (itemClicked.contentReference.type == ContentReferenceType.CHALLENGE_LEADERBOARD) {
                action = challengeLeaderboardDirections(itemClicked.id)
            }
            action?.let {
                // trySend does not suspend, so it can be called from this non-suspending handler.
                _eventFlow.trySend(NavigateAction(it))
            }
        }
    }

}
