package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

/**
 * Friend rows always start with heart hidden and no pending flag.
 */
internal fun mapMyFriendsToViewTypes(items: List<Friend>) = items.map { item ->
    FriendViewType(
        friend = item,
        showHeartIcon = false,
        isPendingRequest = false
    )
}
