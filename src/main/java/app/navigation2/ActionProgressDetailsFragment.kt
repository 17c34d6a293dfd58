/*
 * Pairs a fixed action id with a single ProgressTaskType under the key "progressDetailType". The
 * arguments getter creates a new Bundle on each access. It picks putParcelable when the type is
 * Parcelable, otherwise putSerializable, and throws UnsupportedOperationException if neither
 * applies.
 */
package app.navigation2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.ProgressTaskType
import java.io.Serializable

public class ActionProgressDetailsFragment(
  private val progressDetailType: ProgressTaskType,
) : NavDirections {
  public override val actionId: Int = R.id.action_progressDetailsFragment_self

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      // Parcelable takes precedence, so the Serializable branch runs only for types that are not
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ProgressTaskType::class.java)) {
        result.putParcelable("progressDetailType", this.progressDetailType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProgressTaskType::class.java)) {
        result.putSerializable("progressDetailType", this.progressDetailType as Serializable)
      } else {
        throw UnsupportedOperationException(ProgressTaskType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Because the classes are compared directly, other being null or of another class returns
    // false before the cast below.
    if (javaClass != other?.javaClass) return false

    other as ActionProgressDetailsFragment

    if (progressDetailType != other.progressDetailType) return false

    return true
  }

  public override fun hashCode(): Int {
    // The hash comes from progressDetailType alone, so equal instances always hash alike.
    var result = progressDetailType.hashCode()
    return result
  }

  public override fun toString(): String = "ActionProgressDetailsFragment(progressDetailType=$progressDetailType)"
}
