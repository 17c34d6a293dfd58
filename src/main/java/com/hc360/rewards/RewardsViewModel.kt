package com.hc360.rewards

import app.events.AppEventBus
import app.account.isActivity
import app.account.isCoaching
import app.account.isScreening
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.HealthContentResponseType
import com.hc360.entities.PointCapUISelect
import com.hc360.repository.ProgramRepository
import com.hc360.repository.RewardRepository
import app.sorting.onRewardCapOrder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger
import app.rewards.ActivityFragmentAction
import app.rewards.ChallengeLeaderboardAction
import app.rewards.GatekeeperClick
import app.rewards.RewardClickEvent
import app.rewards.RewardViewState
import app.rewards.RewardsActions
import app.rewards.RewardsExceptionHandler
import app.rewards.RewardsProgressClick
import app.rewards.RewardsProgressDetailAction
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent

class RewardsViewModel(
    private val programRepository: ProgramRepository,
    private val rewardTrackerRepository: RewardRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Only the launch in loadOrReload installs this handler; the launches in init and
     * onUserInteract run without it.
     */
    private val exceptionHandler = RewardsExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector once, so a navigation is not replayed
     * the way the latest StateFlow value is.
     */
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Until the first load finishes, the screen shows loading and showPointsAvailable is true;
     * every mall button flag is false.
     */
    private val _viewState = MutableStateFlow(
        RewardViewState(
            isLoading = true,
            isEmpty = false,
            error = null,
            rewardTracker = null,
            programStartDate = null,
            programLevels = listOf(),
            currentLevel = null,
            gateKeeperItems = listOf(),
            isRewardMallAvailable = false,
            showRewardMallBtn = false,
            showRewardMallCashBtn = false,
            showPointsAvailable = true,
            isCashRewardsAvailable = false,
            rewardCaps = listOf(),
            uiSelection = PointCapUISelect.CONTENT_PAGE,
        )
    )
    val viewState: StateFlow<RewardViewState> = _viewState

    init {
        // loadOrReload only launches a coroutine and returns, so collectLatest has nothing to
        // cancel. Each bus event starts its own load, and the load that finishes last sets the
        // state.
        viewModelScope.launch {
            merge(
                AppEventBus.activityUpdated,
                AppEventBus.todoUpdated,
                AppEventBus.pathwayTodo,
                AppEventBus.rewardUpdated,
            ).collectLatest { loadOrReload(true) }
        }
        // The bus subscription is launched first, then the first load runs with reload set to
        // false.
        loadOrReload(false)
    }

    /**
     * Loads the reward tracker, program, reward caps and incentive web reward
     * and updates the view state with them.
     *
     * @param reload passed on to the reward tracker request
     */
    fun loadOrReload(reload: Boolean) {
        // The async blocks are children of this launch. If one throws, it cancels its siblings and
        // this coroutine, and the exception goes to exceptionHandler instead of updating the
        // state.
        viewModelScope.launch(exceptionHandler) {

            val rewardTrackerDeferred =
                async {
                    rewardTrackerRepository.getRewardTracker(reload)
                }

            val programDeferred =
                async {
                    programRepository.getProgram(HealthContentResponseType.PROGRAM_OVERVIEW.id)
                }

            val rewardCapsDeferred =
                async {
                    // This awaits the program, so the caps request starts only after the program
                    // returns. A null program or a null id makes the caps result null.
                    programDeferred.await()?.id?.let { programRepository.getPointCaps(it) }
                }

            val incentiveWebRewardDeferred =
                async {
                    rewardTrackerRepository.getIncentiveWebReward()
                }


            /* Handle Reward Tracker Data */

            val tracker = rewardTrackerDeferred.await()

            /* Handle Redeem other rewards area */

            val incentiveWebReward = incentiveWebRewardDeferred.await()

            // A reward counts as present only when it is non-null and its url is neither null nor
            // empty.
            val doIncentiveWebRewardExist = incentiveWebReward != null && !incentiveWebReward.url.isNullOrEmpty()

            // This is true when no points are available, or when some points are redeemable. For
            // example, available 0 gives true; available 50 with redeemable 0 gives false;
            // available 50 with redeemable 10 gives true.
            val isTrackerCurrentlyRedeemable = tracker.currentProgramPointsInfo.availablePoints == 0 ||
                    tracker.currentProgramPointsInfo.redeemablePoints > 0


            // All three area flags need a present web reward. A hard-coded reward always shows the
            // redeem and other-rewards areas and always hides the spend area. Otherwise the flags
            // follow the tracker: redeem needs the check above, other rewards needs zero remaining
            // points or cash above 0.0, and spend needs available points above zero.
            val shouldShowRedeemArea =
                incentiveWebReward != null && doIncentiveWebRewardExist && (
                        incentiveWebReward.isHardCoded ||
                                isTrackerCurrentlyRedeemable
                        )

            /* Handle Other rewards other rewards area */

            val shouldShowOtherRewardsArea =
                incentiveWebReward != null && doIncentiveWebRewardExist && (
                        incentiveWebReward.isHardCoded ||
                                tracker.currentProgramPointsInfo.remainingPoints == 0 ||
                                tracker.availableCash > 0.0
                        )


            /* Handle Reward Tracker Spend Area */

            val shouldShowRewardSpendingArea =
                incentiveWebReward != null && doIncentiveWebRewardExist &&
                        !incentiveWebReward.isHardCoded &&
                        tracker.currentProgramPointsInfo.availablePoints > 0


            /* Handle Gatekeeper Data*/

            val gatekeeper = programDeferred.await()?.run {
                // Awaiting the same Deferred again returns the stored result without a new
                // request. A null program gives an empty list.
                gateKeeperItems
            } ?: listOf()

            /* Handle Reward Caps Data */


            val rewardCapsData = rewardCapsDeferred.await()?.run {

                // A null caps result or a null userRewardCap stays null here and becomes an empty
                // list in the state.
                userRewardCap?.sortedWith(onRewardCapOrder)

            }

            /* Handle Reward Caps UI Selection */

            val rewardCapsUISelect =  rewardCapsDeferred.await()?.run {

                // With a null caps result this is null, and it replaces the initial CONTENT_PAGE
                // selection in the state.
                uiSelection
            }

            /* Updated view state with the values */

            _viewState.value = viewState.value.copy(
                isLoading = false,
                error = null,
                isEmpty = tracker.isEmpty(),
                rewardTracker = tracker,
                programStartDate = programDeferred.await()?.startDate,
                programLevels = programDeferred.await()?.levels ?: listOf(),
                currentLevel = programDeferred.await()?.currentLevel,
                gateKeeperItems = gatekeeper,
                isRewardMallAvailable = doIncentiveWebRewardExist,
                showPointsAvailable = shouldShowRewardSpendingArea,
                showRewardMallCashBtn = shouldShowOtherRewardsArea,
                showRewardMallBtn = shouldShowRedeemArea,
                isCashRewardsAvailable = tracker.currentProgramPointsInfo.isPointCapEnabled,
                rewardCaps = rewardCapsData ?: listOf(),
                uiSelection = rewardCapsUISelect
            )
        }
    }



    /** Stops loading and shows [error]; called by [RewardsExceptionHandler]. */
    fun showError(error: Throwable) {
        // Only isLoading and error change, so the data from the last successful load stays on
        // screen.
        _viewState.value = viewState.value.copy(isLoading = false, error = error)
        logger.report(error)
    }

    fun onUserInteract(userInteract: RewardClickEvent) {
        // This when is a statement with no else branch, so an event that matches no branch does
        // nothing.
        when(userInteract) {

            // Refresh rewards screen
            RewardsActions.REFRESH -> {
                _viewState.value = viewState.value.copy(isLoading = true, error = null)

                viewModelScope.launch {
                    // emit is a suspending call, so it runs in a launched coroutine.
                    AppEventBus.todoUpdated.emit(Unit)
                }
            }

            RewardsActions.MALL -> {
                // The flag comes from the last finished load. Before any load it is false, so the
                // click switches the bottom tab to nav_rewards instead of opening the web
                // container.
                if (_viewState.value.showRewardMallBtn) {
                    _eventFlow.trySend(NavigateAction(ActionOnlyNavDirections(R.id.webContainer_action)))
                } else {
                    viewModelScope.launch {
                        AppEventBus.changeBottomNavBarTab.emit(R.id.nav_rewards)
                    }
                }
            }

            RewardsActions.MALL_CASH -> {
                // This works like MALL but is gated on the other-rewards flag. Both branches open
                // the same web container destination.
                if (_viewState.value.showRewardMallCashBtn) {
                    _eventFlow.trySend(NavigateAction(ActionOnlyNavDirections(R.id.webContainer_action)))
                } else {
                    viewModelScope.launch {
                        AppEventBus.changeBottomNavBarTab.emit(R.id.nav_rewards)
                    }
                }
            }

            // Navigate to progress detail screen
            is RewardsProgressClick -> {
                val direction = RewardsProgressDetailAction(userInteract.ruleId)
                _eventFlow.trySend(NavigateAction(direction))
            }

            is GatekeeperClick -> {
                // The checks run in order and the first match wins: an item that is both an
                // activity and a screening opens the activity screen.
                val navDirections = when {
                    userInteract.item.isActivity -> {
                        // The second argument is true only when the content reference type is
                        // PLATFORM_ACTIVITY. The third is always null here.
                        ActivityFragmentAction(
                            userInteract.item.id,
                            userInteract.item.contentReference.type == ContentReferenceType.PLATFORM_ACTIVITY,
                            null
                        )
                    }
                    userInteract.item.isScreening -> {
                        ActionOnlyNavDirections(R.id.screenings_action)
                    }
                    userInteract.item.isCoaching -> {
                        ActionOnlyNavDirections(R.id.actionCareManagementOverviewFragment)
                    }
                    userInteract.item.contentReference.type == ContentReferenceType.CHALLENGE_LEADERBOARD -> {
                        ChallengeLeaderboardAction(
                            userInteract.item.id,
                            modalDialog = ChallengeModalDialog.NONE
                        )
                    }
                    else -> null
                }
                // Items that match no branch give null directions and send no event.
                navDirections?.let {
                    _eventFlow.trySend(NavigateAction(it))
                }
            }
        }
    }
}
