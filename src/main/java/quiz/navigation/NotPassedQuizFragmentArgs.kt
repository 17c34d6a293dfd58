/*
 * Rebuilds the required PathwayDetails argument from a Bundle stored under "pathwayDetails", the
 * key the action classes write. fromBundle either returns a complete instance or throws, so
 * callers never receive a missing value.
 */
package quiz.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.PathwayDetails
import java.io.Serializable

data class NotPassedQuizFragmentArgs(
  public val pathwayDetails: PathwayDetails,
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotPassedQuizFragmentArgs {
      // Setting the class loader before reading lets a stored Parcelable be unparceled into this
      // app's classes.
      bundle.setClassLoader(NotPassedQuizFragmentArgs::class.java.classLoader)
      val __pathwayDetails : PathwayDetails?
      if (bundle.containsKey("pathwayDetails")) {
        if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
          __pathwayDetails = bundle.get("pathwayDetails") as PathwayDetails?
        } else {
          throw UnsupportedOperationException(PathwayDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected too, so absence and null both end
        // in IllegalArgumentException.
        if (__pathwayDetails == null) {
          throw IllegalArgumentException("Argument \"pathwayDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pathwayDetails\" is missing and does not have an android:defaultValue")
      }
      return NotPassedQuizFragmentArgs(__pathwayDetails)
    }
  }
}
