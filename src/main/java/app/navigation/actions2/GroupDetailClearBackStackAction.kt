/*
 * Takes the same "groupId" argument as GroupDetailAction but reports a different action id.
 * Stack-clearing behaviour, if any, comes from whatever is tied to that id, not from this class.
 */
package app.navigation.actions2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class GroupDetailClearBackStackAction(
  public val groupId: UUID
) : NavDirections {
  public override val actionId: Int get() = R.id.action_group_detail_fragment_clearing_back_stack

  public override val arguments: Bundle get() {
    val result = Bundle()
    // For UUID this check is false and the Serializable branch is taken, as in the other UUID
    // actions.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("groupId", this.groupId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("groupId", this.groupId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun toString(): String =
    "ActionGroupDetailFragmentClearingBackStack(groupId=$groupId)"
}
