/*
 * Rejects a friend request this user received, then updates the invitations list, the received
 * count and the user message. On success the row is removed, the received count drops by one and a
 * confirmation naming the friend is emitted. On failure the error is emitted and the row's accept
 * and cancel loading flags go back to false.
 */
package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import com.hc360.mycommunity.R
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun MyFriendsViewModel.rejectFriendBody(friend: Friend) {
    // Timeouts are reported as failures; any other cancellation is rethrown.
    val result: Result<Unit> = try {
        repository.rejectFriendRequestReceived(friend.id)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        // This branch must stay above the CancellationException branch, since a timeout is a
        // cancellation subtype and would be rethrown there.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        invitationsPaging.remove { it.friend.id == friend.id }
        invitationsPaging.update(
                predicate = { it.friend.id == friend.id },
                update = { it.copy(isAcceptLoading = false, isCancelLoading = false) }
        )

        val receivedCount = mutableViewState.value.friendRequestsReceivedCount
        // For example, a received count of 3 becomes 2, and copy leaves every other view-state
        // field unchanged.
        mutableViewState.value = mutableViewState.value.copy(friendRequestsReceivedCount = receivedCount - 1)
        emitConfirmation(
                msgRes = R.string.mycommunity_cancel_request_received_reused,
                confirmationExtra = listOf(friend.userName)
        )
    }.onFailure { cause ->
        emitError(cause)
        invitationsPaging.update(
                predicate = { it.friend.id == friend.id },
                update = { it.copy(isAcceptLoading = false, isCancelLoading = false) }
        )
    }
}
