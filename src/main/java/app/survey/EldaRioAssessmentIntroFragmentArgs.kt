/*
 * Rebuilds the survey fragment's required UUID argument from a navigation Bundle, rejecting a
 * missing key or a null value with IllegalArgumentException.
 */
package app.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class EldaRioAssessmentIntroFragmentArgs(
    val surveyId: UUID
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EldaRioAssessmentIntroFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the stored value with this
            // app's classes before get reads it.
            bundle.setClassLoader(EldaRioAssessmentIntroFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("surveyId")) {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an" +
                        " android:defaultValue")
            }
            val surveyId : UUID?
            if (!Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                } else {
                    // UUID is Serializable, so this branch reads the value; a stored value of
                    // another type makes the cast throw ClassCastException.
                    surveyId = bundle.get("surveyId") as UUID?
                }
            } else {
                surveyId = bundle.get("surveyId") as UUID?
            }
            // containsKey passes for a key explicitly stored as null, so this separate check is
            // what enforces non-null.
            if (surveyId == null) {
                throw IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.")
            }
            return EldaRioAssessmentIntroFragmentArgs(surveyId)
        }
    }
}
