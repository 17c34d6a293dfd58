/*
 * Reads the PathwayDetails argument back out of a Bundle under the "pathwayDetails" key, the same
 * key ActionQuizFragment writes. fromBundle returns an instance or throws, so a QuizFragmentArgs
 * always holds a value.
 */
package quiz.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.PathwayDetails
import java.io.Serializable

data class QuizFragmentArgs(
  public val pathwayDetails: PathwayDetails,
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizFragmentArgs {
      bundle.setClassLoader(QuizFragmentArgs::class.java.classLoader)
      val __pathwayDetails : PathwayDetails?
      if (bundle.containsKey("pathwayDetails")) {
        // The type check accepts either interface because bundle.get returns the entry however it
        // was stored, and the cast then narrows it to PathwayDetails.
        if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
          __pathwayDetails = bundle.get("pathwayDetails") as PathwayDetails?
        } else {
          throw UnsupportedOperationException(PathwayDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null is caught here because the declared property is non-null.
        if (__pathwayDetails == null) {
          throw IllegalArgumentException("Argument \"pathwayDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pathwayDetails\" is missing and does not have an android:defaultValue")
      }
      return QuizFragmentArgs(__pathwayDetails)
    }
  }
}
