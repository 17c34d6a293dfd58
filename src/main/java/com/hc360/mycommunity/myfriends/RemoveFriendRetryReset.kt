/*
 * Maps a row to a copy with both accept and cancel loading flags off.
 */
package com.hc360.mycommunity.myfriends

import friends.ui.FriendViewType

private val removeFriendRetryReset: (FriendViewType) -> FriendViewType = { it.copy(isAcceptLoading = false, isCancelLoading = false) }
