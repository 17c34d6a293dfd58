/*
 * A FriendAction wrapping the FriendViewType item it acts on, compared by value.
 */
package friends

import friends.ui.FriendViewType

data class RejectFriend(
    val friendViewType: FriendViewType
) : FriendAction()
