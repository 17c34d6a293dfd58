/*
 * Carries a group UUID to the group-detail action. Each read of `arguments` builds a fresh Bundle
 * holding the id under the key "groupId".
 */
package app.navigation.actions2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class GroupDetailAction(
  public val groupId: UUID
) : NavDirections {
  public override val actionId: Int get() = R.id.action_group_detail_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // UUID is Serializable but not Parcelable, so this check fails and the UUID goes in through
    // putSerializable. The destination must therefore read "groupId" as a Serializable.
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

  public override fun toString(): String = "ActionGroupDetailFragment(groupId=$groupId)"
}
