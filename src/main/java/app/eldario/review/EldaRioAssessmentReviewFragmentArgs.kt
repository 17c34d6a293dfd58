/*
 * Wraps the one required survey navigation argument for the assessment review screen and rebuilds
 * it from a Bundle. fromBundle fails unless the survey is present and non-null before it
 * constructs an instance, so an instance built that way always holds a survey. Equality and
 * hashing depend only on the survey, so two instances wrapping equal surveys compare equal.
 */
package app.eldario.review

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.HRASurvey
import java.io.Serializable
import androidx.navigation.NavArgs

class EldaRioAssessmentReviewFragmentArgs(

    private val survey: HRASurvey
): NavArgs {

    fun getSurvey(): HRASurvey {
        return survey
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EldaRioAssessmentReviewFragmentArgs {
            // Sets the class loader first so the bundle can rebuild the survey's class when it is
            // read below.
            bundle.classLoader = EldaRioAssessmentReviewFragmentArgs::class.java.classLoader
            val variable  = if (bundle.containsKey("survey")) {
                // Runtime check that HRASurvey can be kept in a Bundle at all; it throws before
                // any read if the type is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(HRASurvey::class.java) &&
                    !Serializable::class.java.isAssignableFrom(HRASurvey::class.java)
                ) {
                    throw UnsupportedOperationException(
                        HRASurvey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast allows null here, so a key mapped to null reaches the null check below
                // rather than failing at the cast.
                bundle.get("survey") as HRASurvey?
            } else {
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }
            // A present key holding null still fails, because the survey is declared non-null.
            if (variable == null) {
                throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
            }
            return EldaRioAssessmentReviewFragmentArgs(variable)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EldaRioAssessmentReviewFragmentArgs) {
            return false
        }
        if (this.survey != other.survey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.survey.hashCode()
    }

    override fun toString(): String {
        return "EldaRioAssessmentReviewFragmentArgs(survey=${this.survey})"
    }
}
