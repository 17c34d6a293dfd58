/*
 * Toggle callback that turns a clicked SelectFriendViewType into a SelectFriend event and sends it
 * to the view model. The event copies the friend and its current selected flag, which is the state
 * from before the click.
 */
package com.hc360.uicommons.selectfriends

import selectfriends.SelectFriend
import selectfriends.SelectFriendViewType

internal class SelectFriendHandler(
    private val handler: SelectFriendsViewModel,
) : Function1<SelectFriendViewType, Unit> {
    override fun invoke(itemClicked: SelectFriendViewType) {
        handler.onEvent(
            event = SelectFriend(
                item = itemClicked.friend,
                selected = itemClicked.selected,
            ),
        )
    }
}
