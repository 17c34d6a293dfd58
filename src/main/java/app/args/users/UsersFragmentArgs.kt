/*
 * Holds three required navigation arguments: an array of UserView, an array of friend ids and a
 * title. fromBundle reads the keys in the order users, joinedFriendsIds, title. It throws
 * IllegalArgumentException at the first key that is missing or null, so later keys are not read
 * once an earlier one fails. Equality, hashing and toString all work on array contents.
 */
package app.args.users

import android.os.Bundle
import com.hc360.uicommons.users.UserView
import androidx.navigation.NavArgs

class UsersFragmentArgs(
    val users: Array<UserView>,
    val joinedFriendsIds: Array<String>,
        val title: String) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsersFragmentArgs) return false
        // Arrays compare by identity with ==, so contentEquals is needed for two separately built
        // arrays with equal elements to count as equal.
        if (!users.contentEquals(other.users)) return false
        if (!joinedFriendsIds.contentEquals(other.joinedFriendsIds)) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = users.contentHashCode()
        // Each field is folded in as 31 * previous + next, using content hashes so that instances
        // equal by content also hash alike.
        result = 31 * result + joinedFriendsIds.contentHashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UsersFragmentArgs(users=${users.contentToString()}, joinedFriendsIds=${joinedFriendsIds.contentToString()}, title=$title)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsersFragmentArgs {
            val __users: Array<UserView>?
            if (!bundle.containsKey("users")) {
                throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
            } else {
                val usersArray = bundle.getParcelableArray("users")
                // Each Parcelable element is cast to UserView, so an element of another type
                // throws ClassCastException. A null array yields null and is caught by the check
                // below.
                __users = usersArray?.map { it as UserView }?.toTypedArray()
                if (__users == null) {
                    throw IllegalArgumentException("Argument \"users\" is marked as non-null but was passed a null value.")
                }
            }
            val __joinedFriendsIds: Array<String>?
            if (!bundle.containsKey("joinedFriendsIds")) {
                throw IllegalArgumentException("Required argument \"joinedFriendsIds\" is missing and does not have an android:defaultValue")
            } else {
                __joinedFriendsIds = bundle.getStringArray("joinedFriendsIds")
                if (__joinedFriendsIds == null) {
                    throw IllegalArgumentException("Argument \"joinedFriendsIds\" is marked as non-null but was passed a null value.")
                }
            }
            val __title: String?
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            }
            return UsersFragmentArgs(__users, __joinedFriendsIds, __title)
        }
    }
}
