package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

/**
 * Every invitation row starts with neither action loading.
 */
internal fun mapInvitationsToViewTypes(items: List<Friend>) = items.map { item ->
    FriendViewType(
        friend = item,
        isAcceptLoading = false,
        isCancelLoading = false
    )
}
