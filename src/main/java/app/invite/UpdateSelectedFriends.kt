/*
 * A FriendsAction that carries a list of Friend values. Equality and hashing go by that list
 * alone, so two actions holding equal lists in the same order compare equal.
 */
package app.invite

import app.friends.FriendsAction
import com.hc360.entities.Friend

data class UpdateSelectedFriends(
    val friends: List<Friend>,
) : FriendsAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSelectedFriends) return false
        if (friends != other.friends) return false
        return true
    }

    override fun hashCode(): Int {
        return friends.hashCode()
    }

    override fun toString(): String {
        return "UpdateSelectedFriends(friends=$friends)"
    }
}
