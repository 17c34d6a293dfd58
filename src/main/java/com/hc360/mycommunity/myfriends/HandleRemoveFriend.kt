package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun MyFriendsViewModel.handleRemoveFriend(friend: Friend) {
    // A timeout counts as a failure; any other cancellation is rethrown.
    val result = try {
        // Built by hand instead of runCatching, which would also swallow cancellation.
        repository.removeFriend(friend.id)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            myFriendsPaging.remove { item -> item.friend.id == friend.id }
            myFriendsPaging.refresh(
                { item -> item.friend.id == friend.id },
                { item -> item.copy(isPendingRequest = false) }
            )
            // Decrements locally instead of refetching the count.
            mutableViewState.value = mutableViewState.value.copy(
                myFriendsCount = mutableViewState.value.myFriendsCount - 1
            )
            showMessage(
                R.string.remove_friend_confirmation,
                listOf(friend.userName)
            )
        }
        .onFailure { error ->
            error.emit()
            // Clears the pending flag on the matching row so it no longer shows pending.
            myFriendsPaging.refresh(
                { item -> item.friend.id == friend.id },
                { item -> item.copy(isPendingRequest = false) }
            )
        }
}
