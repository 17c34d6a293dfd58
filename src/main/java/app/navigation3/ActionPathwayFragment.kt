/*
 * Navigation action to the pathway screen whose arguments hold only pathwayId, rebuilt into a new
 * Bundle on each read.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class ActionPathwayFragment(
  private val pathwayId: UUID
) : NavDirections {
  override val actionId: Int = R.id.action_pathway_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // UUID is Serializable but not Parcelable, so the value goes through putSerializable and the
      // exception branch is never reached.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("pathwayId", this.pathwayId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("pathwayId", this.pathwayId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
