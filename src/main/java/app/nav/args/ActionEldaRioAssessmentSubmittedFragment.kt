/*
 * Has the same shape as the intro action but is bound to a different action id. One survey UUID
 * goes into a newly built Bundle under "surveyId", and equality and hashing use only that UUID.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections
import com.hc360.myhealth.R

class ActionEldaRioAssessmentSubmittedFragment(private val surveyId: UUID) : NavDirections {
    override val actionId = R.id.action_eldaRioAssessmentSubmittedFragment


    override val arguments: Bundle get() = Bundle().apply {
        // Since UUID is Serializable and not Parcelable, control falls to putSerializable; the
        // final else applies only to types meeting neither interface.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            putParcelable("surveyId", this@ActionEldaRioAssessmentSubmittedFragment.surveyId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            putSerializable("surveyId", this@ActionEldaRioAssessmentSubmittedFragment.surveyId as Serializable)
        } else {
            throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEldaRioAssessmentSubmittedFragment) return false

        if (surveyId != other.surveyId) return false

        return true
    }

    /**
     * This is consistent with equals: equal survey ids give equal hashes.
     */
    override fun hashCode(): Int = surveyId.hashCode()

    override fun toString(): String = "ActionEldaRioAssessmentSubmittedFragment(surveyId=${surveyId})"
}
