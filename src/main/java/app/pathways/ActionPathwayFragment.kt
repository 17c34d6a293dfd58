/*
 * Navigation action that carries a pathway UUID to its destination, building a new Bundle on each
 * read of arguments. Equals and hashCode depend only on that UUID.
 */
package app.pathways

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

class ActionPathwayFragment(
    public val pathwayId: java.util.UUID,
) : NavDirections {
    public override val actionId: Int = R.id.action_pathwayFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // UUID does not implement Parcelable but does implement Serializable, so this check
            // fails and the ID is always stored with putSerializable under "pathwayId"; the
            // throwing branch is never reached for this type.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                // Implements Parcelable
                result.putParcelable("pathwayId", this.pathwayId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                // Implements Serializable
                result.putSerializable("pathwayId", this.pathwayId as Serializable)
            } else {
                throw UnsupportedOperationException(UUID::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPathwayFragment) return false
        if (this.pathwayId != other.pathwayId) return false
        return true
    }

    public override fun hashCode(): Int {
        return pathwayId.hashCode()
    }

    public override fun toString(): String = "ActionPathwayFragment(pathwayId=$pathwayId)"
}
