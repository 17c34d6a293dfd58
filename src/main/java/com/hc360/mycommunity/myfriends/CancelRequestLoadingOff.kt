/*
 * Maps a friend row to a copy with its cancel-loading flag cleared.
 */
package com.hc360.mycommunity.myfriends

import friends.ui.FriendViewType

object CancelRequestLoadingOff : Function1<FriendViewType, FriendViewType> {
    override fun invoke(friendViewType: FriendViewType) =
        friendViewType.copy(isCancelLoading = false)

}
