/*
 * A FriendAction carrying one FriendViewType item, compared by value as a data class.
 */
package friends

import friends.ui.FriendViewType

data class CancelRequest(
    val friendViewType: FriendViewType
) : FriendAction()
