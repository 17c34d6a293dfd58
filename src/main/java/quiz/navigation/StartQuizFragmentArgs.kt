/*
 * Recovers the required PathwayDetails from a Bundle entry named "pathwayDetails" and wraps it in
 * a StartQuizFragmentArgs. fromBundle throws instead of returning a partly filled object, so every
 * instance carries a value.
 */
package quiz.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.PathwayDetails
import java.io.Serializable

data class StartQuizFragmentArgs(
  public val pathwayDetails: PathwayDetails,
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StartQuizFragmentArgs {
      bundle.setClassLoader(StartQuizFragmentArgs::class.java.classLoader)
      val __pathwayDetails : PathwayDetails?
      if (bundle.containsKey("pathwayDetails")) {
        // The check tests the type, not the value, so either interface is enough to read the
        // stored entry, and the cast then makes it a PathwayDetails.
        if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
          __pathwayDetails = bundle.get("pathwayDetails") as PathwayDetails?
        } else {
          throw UnsupportedOperationException(PathwayDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pathwayDetails == null) {
          throw IllegalArgumentException("Argument \"pathwayDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails here, because the argument has no default to fall back on.
        throw IllegalArgumentException("Required argument \"pathwayDetails\" is missing and does not have an android:defaultValue")
      }
      return StartQuizFragmentArgs(__pathwayDetails)
    }
  }
}
