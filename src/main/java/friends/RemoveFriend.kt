/*
 * A FriendAction holding a single FriendViewType item; data class equality compares that item.
 */
package friends

import friends.ui.FriendViewType

data class RemoveFriend(
    val friendViewType: FriendViewType
) : FriendAction()
