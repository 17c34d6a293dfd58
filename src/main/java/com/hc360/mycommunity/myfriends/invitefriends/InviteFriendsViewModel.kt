/*
 * Drives the invite-friends screen. It pages through friends who can be invited, remembers which
 * ones the user picked, and sends the invitations. Actions arrive through handleInteraction, and
 * an UpdateSelectedFriends action has to come before InviteClickInteraction, because the invite
 * sends whatever list is stored at that moment. The screen reads loading and selection flags from
 * a StateFlow and one-off signals from a buffered channel, while toasts and a friends-updated
 * notice go out through AppEventBus. The extension members at the end expose the same members
 * under other names.
 */
package com.hc360.mycommunity.myfriends.invitefriends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import app.friends.FriendsAction
import app.friends.InviteClickInteraction
import app.friends.InviteFriendsViewState
import app.friends.UpdateSelectedFriends
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import reporting.ErrorReporter
import logging.Logger
import com.hc360.entities.Friend
import com.hc360.mycommunity.R
import com.hc360.repository.FriendRepository
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class InviteFriendsViewModel constructor(
    private val repository: FriendRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * The page size is fixed at 20 and the query is passed through unchanged, so page 2 asks for
     * the next 20 matches.
     */
    suspend fun loadFriendsPage(page: Int, query: String) =
        repository.getFriendsToInvite(page, 20, query)

    /**
     * Each UpdateSelectedFriends replaces the whole list, and it stays empty until the first one
     * arrives.
     */
    private var selectedFriends = listOf<Friend>()

    /**
     * The buffer lets a send go through before anyone is collecting, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Both flags start out false.
     */
    private val _viewState = MutableStateFlow(InviteFriendsViewState(false, false))
    val viewState: StateFlow<InviteFriendsViewState> = _viewState

    fun handleInteraction(userInteract: FriendsAction) {
        when (userInteract) {
            is InviteClickInteraction -> {
                // The flag is set before launching, so the screen shows loading straight away.
                _viewState.value = _viewState.value.copy(isLoading = true)
                viewModelScope.launch {
                    // Timeouts count as failures, any other cancellation is passed on
                    val result: Result<Unit> = try {
                        repository.inviteFriends(selectedFriends)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        // Rethrowing lets the coroutine stop normally, for example when
                        // viewModelScope is cleared.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result
                        .onSuccess {
                            _viewState.value = _viewState.value.copy(isLoading = false)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = R.string.invitation_sent,
                                    messageArg = selectedFriends.size,
                                    type = ToastMessageType.Confirmation,
                                )
                            )

                            // The screen signal goes out after the toast and before the
                            // friends-updated notice.
                            _eventFlow.send(ChannelSignal)
                            AppEventBus.friendsUpdated.emit(Unit)
                        }
                        .onFailure {
                            _viewState.value = _viewState.value.copy(isLoading = false)

                            (logger as ErrorReporter).report(it)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = h.k(it),
                                    descriptionRes = h.j(it),
                                    type = ToastMessageType.Error,
                                )
                            )
                        }
                }
            }

            is UpdateSelectedFriends -> {
                // The flag follows the list, so an empty list turns it off.
                selectedFriends = userInteract.friends
                _viewState.value =
                    _viewState.value.copy(hasSelectedFriends = selectedFriends.isNotEmpty())
            }
        }
    }
}

/** Friends to invite, a page of 20 at a time, under the name the screen loads them by. */
suspend fun InviteFriendsViewModel.loadFriends(page: Int, query: String) = loadFriendsPage(page, query)

/** The screen's actions, handled by handleInteraction. */
fun InviteFriendsViewModel.onAction(action: FriendsAction) = handleInteraction(action)

/** One-off events of the screen (eventFlow). */
val InviteFriendsViewModel.events get() = eventFlow

/** The screen's state (viewState). */
val InviteFriendsViewModel.uiState get() = viewState
