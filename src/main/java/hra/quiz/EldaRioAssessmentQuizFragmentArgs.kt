/*
 * Rebuilds the quiz screen's navigation argument from a Bundle. fromBundle requires a UUID under
 * the "surveyId" key and wraps it in this args class. It throws IllegalArgumentException when the
 * key is absent or holds null.
 */
package hra.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class EldaRioAssessmentQuizFragmentArgs(val surveyId: UUID) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EldaRioAssessmentQuizFragmentArgs {
      // The bundle's class loader is set before reading so stored values can be unmarshalled with
      // this app's classes.
      bundle.classLoader = EldaRioAssessmentQuizFragmentArgs::class.java.classLoader
      return if (bundle.containsKey("surveyId")) {
        if (Parcelable::class.java
            .isAssignableFrom(UUID::class.java) || Serializable::class.java
            .isAssignableFrom(UUID::class.java)
        ) {
          // A key that is present but holds null is rejected here, because surveyId is non-null.
          val surveyId: UUID = bundle.get("surveyId") as UUID?
            ?: throw IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was " +
                "passed a null value.")
          EldaRioAssessmentQuizFragmentArgs(surveyId)
        } else {
          throw UnsupportedOperationException(
              UUID::class.java.getName() + " must implement Parcelable or Serializable or must " +
                  "be an Enum."
          )
        }
      } else {
        throw IllegalArgumentException("Required argument \"surveyId\" is missing and does " +
            "not have an android:defaultValue")
      }
    }
  }
}
