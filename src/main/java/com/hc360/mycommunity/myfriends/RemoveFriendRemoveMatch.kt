/*
 * Builds a predicate matching rows whose friend id equals the given friend's id.
 */
package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

private fun removeFriendRemoveMatch(friend: Friend): (FriendViewType) -> Boolean = { it.friend.id == friend.id }
