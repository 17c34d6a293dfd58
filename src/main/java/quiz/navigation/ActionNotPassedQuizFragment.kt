/*
 * Pairs the action id R.id.action_notPassedQuizFragment with one PathwayDetails and packs that
 * value into a Bundle under the key "pathwayDetails", which the Args classes' fromBundle reads
 * back.
 */
package quiz.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.PathwayDetails
import java.io.Serializable
import com.hc360.pathway.R

data class ActionNotPassedQuizFragment(
  val pathwayDetails: PathwayDetails,
) : NavDirections {
  // Resource id of the navigation action
  public override val actionId: Int = R.id.action_notPassedQuizFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check tests the PathwayDetails class, not the value, so every call takes the same
      // branch; if the type implemented both interfaces, Parcelable would win.
      if (Parcelable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
        result.putParcelable("pathwayDetails", this.pathwayDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PathwayDetails::class.java)) {
        result.putSerializable("pathwayDetails", this.pathwayDetails as Serializable)
      } else {
        throw UnsupportedOperationException(PathwayDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
