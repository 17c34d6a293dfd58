/*
 * Maps a row to a copy with accept loading off and cancel loading on.
 */
package com.hc360.mycommunity.myfriends

import friends.ui.FriendViewType

private val removeFriendReset: (FriendViewType) -> FriendViewType = { it.copy(isAcceptLoading = false, isCancelLoading = true) }
