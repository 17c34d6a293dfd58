/*
 * Loads one page of the user's friends from the repository.
 */
package com.hc360.mycommunity.myfriends

internal suspend fun MyFriendsViewModel.fetchMyFriendsPage(page: Int) =
    repository.getMyFriends(page)
