/*
 * Holds the survey UUID passed to the assessment-submitted destination and rebuilds it from a
 * Bundle. fromBundle needs the key "surveyId" with a non-null UUID; without the key, or with a
 * null stored under it, it throws IllegalArgumentException.
 */
package eldario

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class EldaRioAssessmentSubmittedFragmentArgs(
    val surveyId: UUID
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EldaRioAssessmentSubmittedFragmentArgs {
            // The class loader is set first so the stored value deserializes with this class's
            // loader.
            bundle.setClassLoader(EldaRioAssessmentSubmittedFragmentArgs::class.java.getClassLoader())
            val __surveyId : UUID?
            if (bundle.containsKey("surveyId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __surveyId = bundle.get("surveyId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with an explicit null, which the non-null property cannot
                // hold.
                if (__surveyId == null) {
                    throw IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue")
            }
            return EldaRioAssessmentSubmittedFragmentArgs(__surveyId)
        }
    }
}
