package com.hc360.uicommons.components.apphometopbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.repository.NotificationRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.RewardRepository
import com.hc360.uicommons.R
import androidx.navigation.ActionOnlyNavDirections as ResourceId
import app.events.AppEventBus
import app.events.ToastMessage
import app.home.AppHomeTopBarInteracts
import app.home.AppHomeTopBarUserInteract
import app.home.HomeTopBarViewState
import app.merged.h
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent

class AppHomeTopBarViewModel(
    private val notificationRepo: NotificationRepository,
    private val rewardRepository: RewardRepository,
    private val profileRepository: ProfileRepository,
    internal val logger: Logger
): ViewModel(){

    // Any failure while loading is shown to the user as an error toast.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            AppEventBus.viewEvents.emit(
                ToastMessage(
                    messageRes = h.k(exception),
                    descriptionRes = h.j(exception),
                    type = ToastMessageType.Error
                )
            )
        }
    }
    /**
     * The buffer lets a send finish without waiting for a collector, and receiveAsFlow hands each
     * event to just one collector, so a navigation is not replayed on resubscription.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()
    /**
     * Holds zero unread and null fields until the first load completes.
     */
    private val _viewState = MutableStateFlow(HomeTopBarViewState(0, null, null, null, null))
    val viewState: StateFlow<HomeTopBarViewState> = _viewState

    init {
        loadOrReload()
        viewModelScope.launch {
            AppEventBus.todoUpdated.collectLatest {
                // Only the reward request is forced here; the notification and user requests keep
                // their default arguments.
                loadOrReload(forceReward = true)
            }
        }
        viewModelScope.launch {
            AppEventBus.profilePhotoChanged.collectLatest {
                loadOrReload(forceUser = true)
            }
        }
    }

     fun loadOrReload(forceReward: Boolean = false,
                      forceUser: Boolean = false){
         // All three requests start before any await, so they run concurrently; if one throws, the
         // handler shows the toast and the view state keeps its previous value.
         viewModelScope.launch(exceptionHandler) {
             val rewardTrackerDefer = async {rewardRepository.getRewardTracker(forceReward)}
             val notificationSummaryDefer = async { notificationRepo.getNotificationsSummary() }
             val userDefer = async {profileRepository.getUserDetails(forceUser)}

             val rewardTracker = rewardTrackerDefer.await()
             val notificationSummary = notificationSummaryDefer.await()
             val user = userDefer.await()

             // The state is replaced only after all three results arrive, so the bar never mixes
             // old and new data.
             _viewState.value = HomeTopBarViewState(
                 unreadNotifications = notificationSummary.unreadCount,
                 rewardTracker = rewardTracker,
                 imageUrl = user.avatar,
                 firstName = user.firstName,
                 lastName = user.lastName
             )
         }

    }

    fun onUserInteract(appHomeTopBarUserInteract: AppHomeTopBarUserInteract) {
        when(appHomeTopBarUserInteract){
            AppHomeTopBarInteracts.NotificationsClicked -> {
                // Clears the unread badge locally at once rather than waiting for a reload.
                _viewState.value = HomeTopBarViewState.resetUnreadNotifications(_viewState.value)
                viewModelScope.launch {
                    // The destination id is wrapped in ActionOnlyNavDirections, imported under the
                    // alias ResourceId.
                    _eventFlow.send(NavigateAction(ResourceId(R.id.allNotificationsScreen)))
                }
            }
            AppHomeTopBarInteracts.ProfileClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(NavigateAction(ResourceId(R.id.profileScreen)))
                }
            }
            AppHomeTopBarInteracts.RewardsClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(NavigateAction(ResourceId(R.id.rewardScreen)))
                }
            }
        }
    }
}
