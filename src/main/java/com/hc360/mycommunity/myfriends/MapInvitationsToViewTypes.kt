package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

/**
 * Every invitation row gets the heart icon hidden and no pending flag.
 */
internal fun mapInvitationsToViewTypes(items: List<Friend>) = items.map { item ->
    FriendViewType(
        friend = item,
        showHeartIcon = false,
        isPendingRequest = false
    )
}
