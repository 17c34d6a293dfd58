/*
 * Describes navigation from the quiz screen to the review screen and carries the survey. Each read
 * of arguments builds a new Bundle that stores the survey under "survey", as a Parcelable if
 * HRASurvey implements Parcelable, otherwise as a Serializable. If it implements neither, it
 * throws UnsupportedOperationException.
 */
package hra.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.HRASurvey
import java.io.Serializable

data class EldaRioAssessmentReviewAction(
  val survey: HRASurvey
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_eldaRioAssessmentQuizFragment_to_eldaRioAssessmentReviewFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(HRASurvey::class.java)) {
        result.putParcelable("survey", this.survey as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HRASurvey::class.java)) {
        result.putSerializable("survey", this.survey as Serializable)
      } else {
        throw UnsupportedOperationException(
          HRASurvey::class.java.getName()
            .toString() + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      return result
    }

  override fun toString(): String {
    return "ActionEldaRioAssessmentReviewFragment(survey=$survey)"
  }
}
