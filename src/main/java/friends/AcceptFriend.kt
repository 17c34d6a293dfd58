/*
 * A FriendAction holding the FriendViewType item it applies to; equality compares that item.
 */
package friends

import friends.ui.FriendViewType

data class AcceptFriend(
    val friendViewType: FriendViewType
) : FriendAction()
