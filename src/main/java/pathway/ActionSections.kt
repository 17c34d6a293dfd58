/*
 * Navigation direction to the sections action, holding one PathwayDetails. Each read of arguments
 * builds a fresh Bundle with the value under the key "pathwayDetails". equals and hashCode compare
 * only that value.
 */
package pathway

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.PathwayDetails
import androidx.navigation.NavDirections
import java.io.Serializable
import com.hc360.pathway.R

class ActionSections(
  private val pathwayDetails: PathwayDetails
) : NavDirections {
  // Navigation action resource id
  override val actionId: Int = R.id.action_sectionsFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch depends on the declared type alone, so it is the same for every instance.
      // Parcelable is checked first, which decides the case where both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
        result.putParcelable("pathwayDetails", this.pathwayDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
        result.putSerializable("pathwayDetails", this.pathwayDetails as Serializable)
      } else {
        // Reached only if PathwayDetails implements neither interface; it is thrown every time
        // arguments is read.
        throw UnsupportedOperationException(PathwayDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSections) return false

    if (pathwayDetails != other.pathwayDetails) return false

    return true
  }

  override fun hashCode(): Int {
    var result = pathwayDetails.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionSectionsFragment(pathwayDetails=$pathwayDetails)"
  }
}
