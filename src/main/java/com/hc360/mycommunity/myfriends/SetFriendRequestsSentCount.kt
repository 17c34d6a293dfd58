/*
 * Replaces the sent-requests count in the view state and keeps the other fields.
 */
package com.hc360.mycommunity.myfriends

internal fun MyFriendsViewModel.setFriendRequestsSentCount(count: Int) {
    mutableViewState.value =
        mutableViewState.value.copy(friendRequestsSentCount = count)
}
