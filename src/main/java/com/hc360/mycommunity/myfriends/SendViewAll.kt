/*
 * Sends a navigation event that opens the view-all screen with the friend request type from the
 * source.
 */
package com.hc360.mycommunity.myfriends

import app.friends.nav.ActionFriendRequestsViewAll
import friends.ViewAll
import app.navigation.actions2.NavigateAction

internal suspend fun MyFriendsViewModel.sendViewAll(source: ViewAll) {
    eventChannel.send(
        NavigateAction(
            ActionFriendRequestsViewAll(friendRequestType = source.friendRequestType)
        )
    )
}
