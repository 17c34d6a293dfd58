/*
 * Asks the screen to open the invite-friends destination by sending a navigation event.
 */
package com.hc360.mycommunity.myfriends

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions2.NavigateAction

internal suspend fun MyFriendsViewModel.sendInviteFriends() {
    eventChannel.send(
        NavigateAction(ActionOnlyNavDirections(R.id.invite_friends_navigation))
    )
}
