package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.Todo
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class ActionActivityFragment(
  private val activityId: UUID,
  private val isPlatformActivity: Boolean,
  private val todo: Todo?
) : NavDirections {
  override val actionId: Int = R.id.action_activity_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // UUID implements Serializable but not Parcelable, so the second branch runs and the throw
      // cannot be reached.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("activityId", this.activityId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("activityId", this.activityId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isPlatformActivity", this.isPlatformActivity)
      if (Parcelable::class.java.isAssignableFrom(Todo::class.java)) {
        result.putParcelable("todo", this.todo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Todo::class.java)) {
        result.putSerializable("todo", this.todo as Serializable?)
      }
      return result
    }
}
