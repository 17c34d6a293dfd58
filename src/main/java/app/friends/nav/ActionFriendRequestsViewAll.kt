/*
 * Navigation action that carries one FriendRequestType to its destination. The arguments getter
 * builds a fresh Bundle on each read and stores the value under the key "friendRequestType".
 * Equals, hashCode and toString all depend on that value alone, so two actions with equal types
 * are interchangeable as navigation directions.
 */
package app.friends.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.FriendRequestType
import java.io.Serializable

class ActionFriendRequestsViewAll(
    public val friendRequestType: com.hc360.entities.FriendRequestType,
) : NavDirections {
    public override val actionId: Int = R.id.action_friendRequestsViewAll

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the declared class, not on the instance. Parcelable wins when both
            // interfaces apply, and an enum lands in the Serializable branch because Java enums
            // are Serializable.
            if (Parcelable::class.java.isAssignableFrom(FriendRequestType::class.java)) {
                // Implements Parcelable
                result.putParcelable("friendRequestType", this.friendRequestType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FriendRequestType::class.java)) {
                // Implements Serializable
                result.putSerializable("friendRequestType", this.friendRequestType as Serializable)
            } else {
                throw UnsupportedOperationException(FriendRequestType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFriendRequestsViewAll) return false
        if (this.friendRequestType != other.friendRequestType) return false
        return true
    }

    public override fun hashCode(): Int {
        return friendRequestType.hashCode()
    }

    public override fun toString(): String = "ActionFriendRequestsViewAllFragment(friendRequestType=$friendRequestType)"
}
