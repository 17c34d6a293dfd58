/*
 * Builds the navigation arguments for the create-post action from one group UUID. Each read of
 * `arguments` makes a new Bundle and stores the id under "groupId", choosing the put method by
 * whether UUID is Parcelable or Serializable.
 */
package app.navigation.actions2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class CreatePostAction(
  public val groupId: UUID
) : NavDirections {
  public override val actionId: Int get() = R.id.action_create_post_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // UUID implements Serializable but not Parcelable, so the putSerializable branch is the one
    // that runs and the exception is never reached.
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

  public override fun toString(): String = "ActionCreatePostFragment(groupId=$groupId)"
}
