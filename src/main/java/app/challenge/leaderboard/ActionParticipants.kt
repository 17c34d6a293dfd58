/*
 * Describes navigation to the participants destination, carrying only a challenge id. Each read of
 * arguments returns a new Bundle that stores the id under the key challengeId, as a Parcelable or
 * a Serializable depending on a class check, and throws UnsupportedOperationException when UUID is
 * neither. Equality, hashing and toString depend only on that id.
 */
package app.challenge.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

class ActionParticipants(private val challengeId: UUID) : NavDirections {
    override val actionId: Int
        get() = R.id.action_participants

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("challengeId", challengeId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("challengeId", challengeId)
            } else {
                throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionParticipants) return false
        if (this.challengeId != other.challengeId) {
            return false
        }
        return true
    }

    /**
     * Equal ids give equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = challengeId.hashCode()

    override fun toString(): String =
        "ActionParticipantsFragment(challengeId=$challengeId)"
}
