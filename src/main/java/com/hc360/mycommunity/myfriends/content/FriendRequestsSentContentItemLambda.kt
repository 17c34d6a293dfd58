/*
 * A composable lambda that draws FriendRequestsSentContentItemContent for one stored item and
 * passes the stored action handler through unchanged.
 */
package com.hc360.mycommunity.myfriends.content

import androidx.compose.runtime.Composable
import friends.FriendAction
import friends.ui.FriendViewType

internal class FriendRequestsSentContentItemLambda(
    private val item: FriendViewType,
    private val action: (FriendAction) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = FriendRequestsSentContentItemContent(item, action)
}
