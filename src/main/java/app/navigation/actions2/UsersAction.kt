/*
 * Sends an array of UserView, an array of friend id strings and a title to the users action.
 */
package app.navigation.actions2

import android.os.Bundle
import com.hc360.uicommons.users.UserView
import java.util.Arrays
import androidx.navigation.NavDirections

/**
 * Data-class equals and hashCode compare both arrays by reference, not by their contents.
 */
data class UsersAction(
  public val users: Array<out UserView>,
  public val joinedFriendsIds: Array<out String>,
  public val title: String
) : NavDirections {
  public override val actionId: Int get() = R.id.action_users_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // putParcelableArray accepts this array only because UserView is a Parcelable subtype, which
    // the compiler enforces.
    result.putParcelableArray("users", this.users)
    result.putStringArray("joinedFriendsIds", this.joinedFriendsIds)
    result.putString("title", this.title)
    return result
  }

  public override fun toString(): String =
    "ActionUsersFragment(users=${Arrays.toString(users)}, joinedFriendsIds=${Arrays.toString(joinedFriendsIds)}, title=$title)"
}
