/*
 * Holds the friend selection for one challenge and sends the invites for it. A selection update
 * stores the list and enables the invite button when the list has any friend. An invite click
 * marks loading, calls the repository in viewModelScope, then clears loading and emits a toast.
 * Only a successful invite also sends a signal on the one-off event flow, after its toast, so
 * screens collecting that flow can react to the finished invite.
 */
package com.hc360.challenge.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import app.friends.FriendsAction
import app.friends.InviteClickInteraction as InviteFriends
import app.invite.InviteFriendsViewState
import app.invite.copy
import app.invite.UpdateSelectedFriends
import logging.Logger
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeType
import com.hc360.entities.Friend
import com.hc360.repository.ChallengeRepository
import com.hc360.repository.FriendRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import app.merged.h

class InviteFriendsViewModel(
    private val repository: ChallengeRepository,
    private val friendRepository: FriendRepository,
    private val logger: Logger,
    private val challengeId: UUID,
    private val type: ChallengeType
) : ViewModel() {
    /**
     * Buffered, so the send in the success branch does not wait for a collector until the buffer
     * fills; receiveAsFlow hands each signal to one collector only.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Both flags start false; later changes go only through copy, so the other fields keep their
     * values.
     */
    private val _viewState = MutableStateFlow(InviteFriendsViewState(
        false,
        false
    ))
    val viewState: StateFlow<InviteFriendsViewState> = _viewState

    /**
     * Replaced whole on each selection update, and read both when the invite call starts and when
     * the success toast is built.
     */
    private var selectedFriends = listOf<Friend>()
    fun handleUserInteract(userInteract: FriendsAction) {
        when (userInteract) {
            is InviteFriends -> {
                _viewState.value = _viewState.value.copy(isInviteLoading = true)
                viewModelScope.launch(block = {
                    // Timeouts count as failures; any other cancellation is rethrown.
                    val happyPath = try {
                        Result.success(repository.inviteFriends(challengeId, type, selectedFriends))
                    } catch (e: TimeoutCancellationException) {
                        // Must come before the CancellationException catch: a timeout is itself a
                        // CancellationException and would otherwise be rethrown.
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Every other error becomes a failure, so the failure branch below clears
                        // the loading flag and logs the error.
                        Result.failure(e)
                    }

                    happyPath.fold(
                        onFailure = { e ->
                            _viewState.value = _viewState.value.copy(isInviteLoading = false)
                            logger.logError(e)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = h.k(e),
                                    type = ToastMessageType.Error,
                                    descriptionRes = h.j(e)
                                )
                            )
                        },
                        onSuccess = {
                            _viewState.value = _viewState.value.copy(isInviteLoading = false)
                            val message = selectedFriends.size
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageArg = message,
                                    type = ToastMessageType.Confirmation,
                                    messageRes = app.uiresources.R.string.friend_invites_sent
                                )
                            )
                            _eventFlow.send(ChannelSignal)
                        }
                    )

                })
            }
            is UpdateSelectedFriends -> {
                // Example: picking two friends enables the button, and clearing the selection to
                // an empty list disables it again.
                selectedFriends = userInteract.friends
                _viewState.value = _viewState.value.copy(inviteButtonEnabled = selectedFriends.isNotEmpty())
            }
        }
    }

    /**
     * Passes page and query straight to the friend repository; this model adds no state of its
     * own.
     */
    suspend fun searchFriends(page: Int, query: String) = friendRepository.searchFriends(page, query)
}
