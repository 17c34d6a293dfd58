/*
 * Deletes a friend through the repository and folds the outcome into a Result, so that errors and
 * timeouts reach the failure branch while ordinary cancellation still propagates. On success the
 * row leaves the friends list, the friend count drops by one and a confirmation naming the user is
 * emitted; on failure the error is emitted.
 */
package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun MyFriendsViewModel.handleRemoveFriend(friend: Friend) {
    // A timeout counts as a failure; any other cancellation is rethrown.
    val result = try {
        repository.removeFriend(friend.id)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        // This clause must stay before the CancellationException clause, since a timeout is a
        // subclass of it and would otherwise be rethrown.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            myFriendsPaging.remove { item -> item.friend.id == friend.id }
            myFriendsPaging.update(
                { item -> item.friend.id == friend.id },
                { item -> item.copy(isCancelLoading = false) }
            )
            mutableViewState.value = mutableViewState.value.copy(
                myFriendsCount = mutableViewState.value.myFriendsCount - 1
            )
            emitConfirmation(
                R.string.remove_friend_confirmation,
                listOf(friend.userName)
            )
        }
        .onFailure { error ->
            emitError(error)
            // Clears the loading flag on the matching row so it no longer shows a spinner.
            myFriendsPaging.update(
                { item -> item.friend.id == friend.id },
                { item -> item.copy(isCancelLoading = false) }
            )
        }
}
