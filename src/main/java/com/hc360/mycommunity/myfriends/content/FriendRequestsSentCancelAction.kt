/*
 * A no-argument callback that sends a CancelRequest action for its stored item to the stored
 * action handler.
 */
package com.hc360.mycommunity.myfriends.content

import friends.CancelRequest
import friends.FriendAction
import friends.ui.FriendViewType

internal class FriendRequestsSentCancelAction(
    private val action: (FriendAction) -> Unit,
    private val item: FriendViewType
) : () -> Unit {

    override fun invoke() = action(CancelRequest(item))
}
