/*
 * Holds the friends screen state: three paged lists (my friends, invitations received, requests
 * sent) and their totals, published through one StateFlow. Each PagingHelper loads pages from the
 * repository and, as each page arrives, copies that page's total into the view state.
 * handleUserInteract routes user actions: row actions first flag the matching row as loading, then
 * launch the work in viewModelScope and report outcomes as toasts on AppEventBus. One-off
 * ScheduleEvent values leave through a buffered channel exposed as eventFlow, and further
 * pipelines are started once from init.
 */
package com.hc360.mycommunity.myfriends

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import logging.Logger
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import com.hc360.core.paging.PagingHelper
import com.hc360.mycommunity.R
import com.hc360.repository.FriendRepository
import friends.AcceptFriend
import friends.CancelRequest
import friends.FriendAction
import friends.MyFriendsViewState
import friends.RejectFriend
import friends.RemoveFriend
import friends.SwipeOption
import friends.ViewAll
import friends.ui.FriendViewType
import com.hc360.entities.Friend
import com.hc360.core.exceptions.errorCode
import com.hc360.core.exceptions.messageRes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class MyFriendsViewModel constructor(
    internal val repository: FriendRepository,
    private val logger: Logger
) : ViewModel() {
    /**
     * Buffered so senders can queue events while nothing is collecting; a send suspends only once
     * the buffer is full.
     */
    internal val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to exactly one collector, so several collectors split the
     * events instead of each seeing all of them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Counts start at -1 and the paging flows are empty placeholders; init swaps in the real
     * flows, and each loaded page replaces its count with the page total.
     */
    internal val mutableViewState: MutableStateFlow<MyFriendsViewState> = MutableStateFlow(
        MyFriendsViewState(
            friendRequestsReceivedCount = -1,
            friendRequestsSentCount = -1,
            myFriendsCount = -1,
            requestsReceivedPagingData = flow { },
            requestsSentPagingData = flow { },
            myFriendsPagingData = flow { }
        )
    )
    /**
     * Read-only view of the same state for the UI.
     */
    val viewState: StateFlow<MyFriendsViewState> = mutableViewState


    /**
     * The loader fetches a page at the given offset and, as a side effect, stores page.total as
     * myFriendsCount; the mapper wraps each Friend in a row with both loading flags off.
     */
    internal val myFriendsPaging = PagingHelper<Friend, FriendViewType>(
        viewModelScope,
        { offset -> repository.myFriends(offset).also { page ->
        mutableViewState.value = mutableViewState.value.copy(myFriendsCount = page.total) } },
        { friends -> friends.map { friend -> FriendViewType(friend, isAcceptLoading = false, isCancelLoading = false) } },
        logger
    )

    /**
     * Same pattern for received invitations, keeping friendRequestsReceivedCount in step with the
     * latest page total.
     */
    internal val invitationsPaging = PagingHelper<Friend, FriendViewType>(
        viewModelScope,
        { offset -> repository.friendsWhoInvitedMe(offset).also { page ->
        mutableViewState.value = mutableViewState.value.copy(friendRequestsReceivedCount = page.total) } },
        { friends -> friends.map { friend -> FriendViewType(friend, isAcceptLoading = false, isCancelLoading = false) } },
        logger
    )

    /**
     * Same pattern for requests this user sent, feeding friendRequestsSentCount.
     */
    internal val requestsPaging = PagingHelper<Friend, FriendViewType>(
        viewModelScope,
        { offset -> repository.requestsSentByMe(offset).also { page ->
        mutableViewState.value = mutableViewState.value.copy(friendRequestsSentCount = page.total) } },
        { friends -> friends.map { friend -> FriendViewType(friend, isAcceptLoading = false, isCancelLoading = false) } },
        logger
    )

    /**
     * Runs after the property initializers above, so the three helpers and mutableViewState
     * already exist here.
     */
    init {
        mutableViewState.value = mutableViewState.value.copy(
            requestsReceivedPagingData = invitationsPaging.pagingData(),
            requestsSentPagingData = requestsPaging.pagingData(),
            myFriendsPagingData = myFriendsPaging.pagingData()
        )

        // Loading starts only after the real paging flows have been placed in the state.
        loadOrReload()
        // The pipelines receive this view model and run in viewModelScope, so they end when the
        // view model is cleared.
        viewModelScope.launch { MyFriendsViewModelSetupPipelines(this@MyFriendsViewModel).invoke() }
    }

    /**
     * Logs the throwable, then shows an error toast whose text and code are taken from the
     * exception.
     */
    internal suspend fun emitError(ex: Throwable) {
        logger.report(ex)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                ex.messageRes,
                errorCode = ex.errorCode,
                type = ToastMessageType.Error
            )
        )
    }

    /**
     * messageArg is the extras joined with ", ", so listOf("a", "b") gives "a, b".
     */
    internal suspend fun emitConfirmation(
        @StringRes msgRes: Int,
        confirmationExtra: List<Any>
    ) {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                msgRes,
                messageArg = confirmationExtra.joinToString(),
                type = ToastMessageType.Confirmation
            )
        )
    }

    // region Screen Lifecycle -------------------------------------------------------------------------------------

    fun loadOrReload() {
        // Each call launches a new reload; overlapping calls are neither cancelled nor merged
        // here.
        viewModelScope.launch { reloadAll() }
    }

    /**
     * Row actions set their loading flag synchronously, so the spinner shows before the launched
     * coroutine starts.
     */
    fun handleUserInteract(userInteract: FriendAction) {
        when (userInteract) {
            is SwipeOption ->
                when (userInteract) {
                    // SECOND reloads every list, FIRST runs the invite flow, and any other option
                    // does nothing.
                    SwipeOption.SECOND ->
                        loadOrReload()

                    SwipeOption.FIRST ->
                        viewModelScope.launch { sendInviteFriends() }

                    else -> {}
                }

            is ViewAll -> viewModelScope.launch {
                sendViewAll(
                    userInteract
                )
            }

            is RemoveFriend -> {
                val friend = userInteract.friendViewType.friend
                // Shows the spinner on the row being removed before the request starts.
                myFriendsPaging.update(
                    predicate = CancelRequestFriendFilter1(friend),
                    update = { it.copy(isCancelLoading = true) }
                )
                viewModelScope.launch { handleRemoveFriend(friend) }
            }

            is AcceptFriend -> {
                val friend = userInteract.friendViewType.friend
                invitationsPaging.update(
                    predicate = { friendViewType -> friendViewType.friend.id == friend.id },
                    update = { it.copy(isAcceptLoading = true) }
                )
                viewModelScope.launch {
                    // Timeouts count as failures, any other cancellation is passed on
                    val result = try {
                        repository.blockFriend(friend.id)
                        Result.success(Unit)
                    } catch (ex: TimeoutCancellationException) {
                        Result.failure(ex)
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (ex: Throwable) {
                        Result.failure(ex)
                    }
                    // On success the row moves from invitations to my friends, and the counts are
                    // adjusted locally without a reload.
                    result.onSuccess {
                        myFriendsPaging.add(FriendViewType(friend, isAcceptLoading = false, isCancelLoading = false))
                        invitationsPaging.remove(predicate = { it.friend.id == friend.id })
                        invitationsPaging.update(
                            predicate = { it.friend.id == friend.id },
                            update = { it.copy(isAcceptLoading = false) }
                        )
                        // Each count changes by one, so 3 received and 10 friends become 2 and 11;
                        // a later page load overwrites them with the repository totals.
                        mutableViewState.value =
                            mutableViewState.value.copy(
                                friendRequestsReceivedCount = mutableViewState.value.friendRequestsReceivedCount - 1,
                                myFriendsCount = mutableViewState.value.myFriendsCount + 1
                            )

                        emitConfirmation(
                            msgRes = R.string.friend_request_accepted,
                            confirmationExtra = listOf(friend.userName)
                        )
                    }.onFailure { ex ->
                        emitError(ex)
                        // On failure the row stays in invitations and only its spinner is cleared,
                        // so the action can be tried again.
                        invitationsPaging.update(
                            predicate = { it.friend.id == friend.id },
                            update = { it.copy(isAcceptLoading = false) }
                        )
                    }
                }
            }

            is RejectFriend -> {
                val friend = userInteract.friendViewType.friend
                // Rejecting reuses the isCancelLoading flag on the invitation row.
                invitationsPaging.update(
                    predicate = CancelRequestFriendFilter2(friend),
                    update = { it.copy(isCancelLoading = true) }
                )
                viewModelScope.launch { rejectFriendBody(friend) }
            }

            is CancelRequest -> {
                val friendRequest = userInteract.friendViewType.friend
                // Flags the sent request's row; cancelRequestBody then does the work inside the
                // coroutine.
                requestsPaging.update(
                    predicate = { friendViewType -> friendViewType.friend.id == friendRequest.id },
                    update = { it.copy(isCancelLoading = true) }
                )
                viewModelScope.launch { cancelRequestBody(friendRequest) }
            }
        }
    }
}
