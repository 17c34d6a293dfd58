/*
 * Loads one page of sent friend requests, twenty per page.
 */
package com.hc360.mycommunity.myfriends

internal suspend fun MyFriendsViewModel.fetchRequestsPage(page: Int) =
    repository.getFriendRequestsSent(page, limit = 20)
