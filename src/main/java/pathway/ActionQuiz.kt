/*
 * Navigation direction to the quiz action, carrying one PathwayDetails value. Reading arguments
 * builds a new Bundle each time, storing the value under "pathwayDetails". Equality and hash code
 * depend only on that value, so two directions with equal details compare equal.
 */
package pathway

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.PathwayDetails
import androidx.navigation.NavDirections
import java.io.Serializable
import com.hc360.pathway.R

class ActionQuiz(
  private val pathwayDetails: PathwayDetails
) : NavDirections {
  // Navigation action resource id
  override val actionId: Int = R.id.action_quizFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check uses the declared class, not the instance, so every read takes the same branch.
      // If PathwayDetails is both Parcelable and Serializable, Parcelable wins.
      if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
        result.putParcelable("pathwayDetails", this.pathwayDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
        result.putSerializable("pathwayDetails", this.pathwayDetails as Serializable)
      } else {
        // This is thrown on every read of arguments, not when the object is built.
        throw UnsupportedOperationException(PathwayDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionQuiz) return false

    if (pathwayDetails != other.pathwayDetails) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses only pathwayDetails, matching equals, so equal directions get equal hash codes.
    var result = pathwayDetails.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionQuizFragment(pathwayDetails=$pathwayDetails)"
  }
}
