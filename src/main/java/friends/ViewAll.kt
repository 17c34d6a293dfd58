/*
 * A FriendAction carrying only a FriendRequestType, with no individual friend item.
 */
package friends

import com.hc360.entities.FriendRequestType

data class ViewAll(
    val friendRequestType: FriendRequestType
) : FriendAction()
