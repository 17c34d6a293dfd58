/*
 * A no-argument callback that sends a RejectFriend action for its stored item to the stored action
 * handler.
 */
package com.hc360.mycommunity.myfriends.content

import friends.FriendAction
import friends.RejectFriend
import friends.ui.FriendViewType

internal class FriendRequestsReceivedRejectAction(
    private val action: (FriendAction) -> Unit,
    private val item: FriendViewType
) : () -> Unit {

    override fun invoke() = action(RejectFriend(item))
}
