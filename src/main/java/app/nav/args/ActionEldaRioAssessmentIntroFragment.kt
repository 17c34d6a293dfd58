/*
 * Navigation directions carrying a single survey UUID. It is written into a new Bundle under
 * "surveyId" on each read of arguments, and equality, hash and text form depend on that UUID
 * alone.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections
import com.hc360.myhealth.R

class ActionEldaRioAssessmentIntroFragment(private val surveyId: UUID) : NavDirections {
    override val actionId = R.id.action_eldaRioAssessmentIntroFragment


    override val arguments: Bundle get() = Bundle().apply {
        // UUID implements Serializable but not Parcelable, so putSerializable is the branch taken
        // and the exception is never thrown for this type.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            putParcelable("surveyId", this@ActionEldaRioAssessmentIntroFragment.surveyId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            putSerializable("surveyId", this@ActionEldaRioAssessmentIntroFragment.surveyId as Serializable)
        } else {
            throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEldaRioAssessmentIntroFragment) return false

        if (surveyId != other.surveyId) return false

        return true
    }

    /**
     * Delegates to UUID.hashCode, which matches equals because both use the same single field.
     */
    override fun hashCode(): Int = surveyId.hashCode()

    override fun toString(): String = "ActionEldaRioAssessmentIntroFragment(surveyId=${surveyId})"
}
