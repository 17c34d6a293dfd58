/*
 * Pairs a friend with a flag saying whether that friend is selected.
 */
package selectfriends

import com.hc360.entities.Friend

data class SelectFriendViewType(
    val friend: Friend,
    val selected: Boolean
)
