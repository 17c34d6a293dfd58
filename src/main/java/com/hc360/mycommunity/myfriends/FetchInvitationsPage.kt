/*
 * Loads one page of received friend requests, twenty per page.
 */
package com.hc360.mycommunity.myfriends

internal suspend fun MyFriendsViewModel.fetchInvitationsPage(page: Int) =
    repository.getFriendRequestsReceived(page, 20, "")
