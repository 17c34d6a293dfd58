/*
 * Replaces the friend count in the view state and keeps the other fields.
 */
package com.hc360.mycommunity.myfriends

internal fun MyFriendsViewModel.setMyFriendsCount(count: Int) {
    mutableViewState.value = mutableViewState.value.copy(myFriendsCount = count)
}
