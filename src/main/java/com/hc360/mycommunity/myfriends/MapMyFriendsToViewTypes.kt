package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

/**
 * Friend rows always start with neither action loading.
 */
internal fun mapMyFriendsToViewTypes(items: List<Friend>) = items.map { item ->
    FriendViewType(
        friend = item,
        isAcceptLoading = false,
        isCancelLoading = false
    )
}
