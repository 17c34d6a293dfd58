/*
 * Navigation directions to R.id.action_to_pathway that turn the single pathway id into a Bundle
 * entry keyed pathwayId, rebuilt each time arguments is read.
 */
package app.todos

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class ActionPathwayFragment(
    private val pathwayId: UUID
) : NavDirections {

    override val actionId get() = R.id.action_to_pathway

    override val arguments get() = Bundle().apply {
        // UUID is Serializable but not Parcelable, so the id is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            putParcelable("pathwayId", this@ActionPathwayFragment.pathwayId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            putSerializable("pathwayId", this@ActionPathwayFragment.pathwayId)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
