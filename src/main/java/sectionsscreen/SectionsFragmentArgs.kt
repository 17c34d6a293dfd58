/*
 * Rebuilds the sections reader's navigation arguments from a Bundle. It checks in turn that the
 * key is present, that PathwayDetails can travel in a bundle and that the stored value is not
 * null, and each failed check throws.
 */
package sectionsscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.PathwayDetails
import java.io.Serializable

/** Arguments of the sections reader: the pathway read, under the key "pathwayDetails" of ActionSectionsFragment. */
data class SectionsFragmentArgs(
    val pathwayDetails: PathwayDetails,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionsFragmentArgs {
            // The class loader is set before any read so that a parcelled value can be rebuilt
            // with this module's classes.
            bundle.classLoader = SectionsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("pathwayDetails")) {
                throw IllegalArgumentException("Required argument \"pathwayDetails\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java) &&
                !Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
                throw UnsupportedOperationException(PathwayDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null falls to the elvis branch, so null never
            // reaches the constructor.
            val pathwayDetails = bundle.get("pathwayDetails") as PathwayDetails?
                ?: throw IllegalArgumentException("Argument \"pathwayDetails\" is marked as non-null but was passed a null value.")
            return SectionsFragmentArgs(pathwayDetails)
        }
    }
}
