/*
 * One-argument callback that takes the clicked Friend, wraps it in a RemoveFriend event and sends
 * that event to the view model.
 */
package com.hc360.uicommons.selectfriends

import com.hc360.entities.Friend
import selectfriends.RemoveFriend

internal class RemoveFriendHandler(
    private val handler: SelectFriendsViewModel,
) : Function1<Friend, Unit> {
    override fun invoke(itemClicked: Friend) {
        handler.onEvent(
            event = RemoveFriend(
                item = itemClicked,
            ),
        )
    }
}
