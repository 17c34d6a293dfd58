/*
 * Predicate that matches rows whose friend id equals the stored friend's id.
 */
package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

class CancelRequestFriendFilter2(private val friend: Friend) :
    Function1<FriendViewType, Boolean> {
    override fun invoke(friendViewType: FriendViewType) = friendViewType.friend.id == friend.id
}
