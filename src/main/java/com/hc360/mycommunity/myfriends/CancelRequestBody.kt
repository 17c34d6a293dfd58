/*
 * Cancels a friend request this user sent, then brings the sent-requests list, the sent count and
 * the user message in line with the result. On success the friend's row is dropped, the count goes
 * down by one and a confirmation naming the friend is emitted. On failure the error is emitted and
 * the row's loading flags are cleared.
 */
package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import com.hc360.mycommunity.R
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun MyFriendsViewModel.cancelRequestBody(friend: Friend) {
    // Timeouts are reported as failures; any other cancellation is rethrown.
    val result: Result<Unit> = try {
        repository.cancelFriendRequestSent(friend.id)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        // This branch runs before the CancellationException branch because a timeout is itself a
        // cancellation and would otherwise be rethrown.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        requestsPaging.remove { it.friend.id == friend.id }
        requestsPaging.update(
                predicate = { it.friend.id == friend.id },
                update = { it.copy(isAcceptLoading = false, isCancelLoading = false) })

        val sentCount = mutableViewState.value.friendRequestsSentCount
        mutableViewState.value = mutableViewState.value.copy(friendRequestsSentCount = sentCount - 1)
        emitConfirmation(
                msgRes = R.string.mycommunity_cancel_request_sent_reused,
                confirmationExtra = listOf(friend.userName))
    }.onFailure { cause ->
        emitError(cause)
        requestsPaging.update(
                predicate = { it.friend.id == friend.id },
                update = { it.copy(isAcceptLoading = false, isCancelLoading = false) })
    }
}
