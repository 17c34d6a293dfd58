/*
 * A click callback that sends a ViewAll action fixed to FriendRequestType.REQUEST_SENT. Unlike the
 * per-item actions, it carries no item.
 */
package com.hc360.mycommunity.myfriends.content

import com.hc360.entities.FriendRequestType
import friends.FriendAction
import friends.ViewAll

internal class FriendRequestsSentViewAllAction(
    private val onClick: (FriendAction) -> Unit
) : () -> Unit {

    override fun invoke() = onClick(ViewAll(friendRequestType = FriendRequestType.REQUEST_SENT))
}
