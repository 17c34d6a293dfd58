/*
 * Friends action that carries the complete current list of selected friends.
 */
package app.friends

import com.hc360.entities.Friend

data class UpdateSelectedFriends(val friends: List<Friend>) : FriendsAction()
