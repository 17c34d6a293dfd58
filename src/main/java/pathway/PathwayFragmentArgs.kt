/*
 * Holds the pathwayId argument for the pathway screen and converts it to and from a Bundle under
 * the key "pathwayId". toBundle writes the value and fromBundle reads it back, so the two must use
 * the same key. fromBundle also enforces that the key is present and not null.
 */
package pathway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

class PathwayFragmentArgs(
  val pathwayId: UUID,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // UUID implements Serializable but not Parcelable, so toBundle takes the putSerializable
    // branch.
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("pathwayId", this.pathwayId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("pathwayId", this.pathwayId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PathwayFragmentArgs) return false

    if (pathwayId != other.pathwayId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = pathwayId.hashCode()
    return result
  }

  override fun toString(): String {
    return "PathwayFragmentArgs(pathwayId=$pathwayId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PathwayFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so stored class values
      // can be rebuilt.
      bundle.setClassLoader(PathwayFragmentArgs::class.java.classLoader)
      val __pathwayId : UUID?
      if (bundle.containsKey("pathwayId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // A non-UUID value under this key makes the cast throw a ClassCastException.
          __pathwayId = bundle.get("pathwayId") as UUID?
          if (__pathwayId == null) {
            // A stored null is rejected, because pathwayId is non-null.
            throw IllegalArgumentException("Argument \"pathwayId\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A bundle without the key is rejected, since no default value exists.
        throw IllegalArgumentException("Required argument \"pathwayId\" is missing and does not have an android:defaultValue")
      }
      return PathwayFragmentArgs(__pathwayId)
    }
  }
}
