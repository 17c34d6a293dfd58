/*
 * A composable lambda that renders FriendRequestsReceivedContent for the stored index. The index
 * goes first, then the whole item list and the action handler.
 */
package com.hc360.mycommunity.myfriends.content

import androidx.compose.runtime.Composable
import friends.FriendAction
import friends.ui.FriendViewType

internal class FriendRequestsReceivedContentLambda(
    private val items: List<FriendViewType>,
    private val index: Int,
    private val onAction: (FriendAction) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = FriendRequestsReceivedContent(index, items, onAction)
}
