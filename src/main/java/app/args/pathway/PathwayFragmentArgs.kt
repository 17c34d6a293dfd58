/*
 * Carries one PathwayDetails value as a navigation argument. fromBundle reads the "pathwayDetails"
 * key and throws IllegalArgumentException if the key is missing or its value is null. It then
 * wraps the value, and equals and hashCode depend on pathwayDetails alone.
 */
package app.args.pathway

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.PathwayDetails
import java.io.Serializable
import androidx.navigation.NavArgs

class PathwayFragmentArgs(
    val pathwayDetails: PathwayDetails) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathwayFragmentArgs) return false
        if (pathwayDetails != other.pathwayDetails) return false
        return true
    }

    override fun hashCode(): Int {
        return pathwayDetails.hashCode()
    }

    override fun toString(): String {
        return "PassedFragmentArgs(pathwayDetails=$pathwayDetails)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PathwayFragmentArgs {
            val __pathwayDetails: PathwayDetails?
            if (!bundle.containsKey("pathwayDetails")) {
                throw IllegalArgumentException("Required argument \"pathwayDetails\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java) || Serializable::class.java.isAssignableFrom(
                    PathwayDetails::class.java
                )
            ) {
                // The cast targets the nullable type, so a stored null passes here and is rejected
                // by the next check. A value of any other type fails the cast with
                // ClassCastException.
                __pathwayDetails = bundle.get("pathwayDetails") as PathwayDetails?
                if (__pathwayDetails == null) {
                    throw IllegalArgumentException("Argument \"pathwayDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This branch runs only when PathwayDetails implements neither Parcelable nor
                // Serializable, whatever the bundle holds.
                throw UnsupportedOperationException(PathwayDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return PathwayFragmentArgs(__pathwayDetails)
        }
    }
}
