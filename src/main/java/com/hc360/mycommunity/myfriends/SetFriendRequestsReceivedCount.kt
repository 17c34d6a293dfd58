/*
 * Replaces the received-requests count in the view state and keeps the other fields.
 */
package com.hc360.mycommunity.myfriends

internal fun MyFriendsViewModel.setFriendRequestsReceivedCount(count: Int) {
    mutableViewState.value =
        mutableViewState.value.copy(friendRequestsReceivedCount = count)
}
