/*
 * Describes a navigation action that carries one survey UUID as its only argument, packing it into
 * a Bundle whenever the navigation component reads the arguments.
 */
package app.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

data class ActionEldaRioAssessmentQuizFragment(
    private val surveyId: UUID
) : NavDirections {
    /**
     * Identifies which navigation graph action this direction triggers; the id comes from the
     * generated R class.
     */
    override val actionId = R.id.action_eldaRioAssessmentIntroFragment_to_eldaRioAssessmentQuizFragment

    /**
     * A new Bundle is built on every read. The "surveyId" key must match the key that
     * EldaRioAssessmentIntroFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
        get () {
            val instance =  Bundle()
            when {
                // java.util.UUID implements Serializable but not Parcelable, so this check is
                // false and the putSerializable branch below is the one that runs.
                Parcelable::class.java.isAssignableFrom(UUID::class.java) -> {
                    instance.putParcelable("surveyId", this.surveyId as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(UUID::class.java) -> {
                    instance.putSerializable("surveyId", this.surveyId as Serializable)
                }

                else -> {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
            }
            return instance;
        }
}
