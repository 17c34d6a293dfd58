/*
 * Wraps each friend in a row view type whose accept and cancel actions start not loading.
 */
package com.hc360.mycommunity.myfriends

import com.hc360.entities.Friend
import friends.ui.FriendViewType

internal fun mapRequestsToViewTypes(items: List<Friend>) = items.map { item ->
    FriendViewType(
        friend = item,
        isAcceptLoading = false,
        isCancelLoading = false
    )
}
