/*
 * Pairs a Friend with separate loading flags for accepting and cancelling.
 */
package friends.ui

import com.hc360.entities.Friend

data class FriendViewType(
    val friend: Friend,
    val isAcceptLoading: Boolean,
    val isCancelLoading: Boolean
)
