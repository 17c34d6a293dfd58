/*
 * A no-argument callback that sends an AcceptFriend action for its stored item to the stored
 * action handler.
 */
package com.hc360.mycommunity.myfriends.content

import friends.AcceptFriend
import friends.FriendAction
import friends.ui.FriendViewType

internal class FriendRequestsReceivedAcceptAction(
    private val action: (FriendAction) -> Unit,
    private val item: FriendViewType
) : () -> Unit {

    override fun invoke() = action(AcceptFriend(item))
}
