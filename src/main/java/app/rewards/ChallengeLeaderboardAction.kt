/*
 * Navigation action to the challenge leaderboard screen that carries a challenge id and a modal
 * dialog value. Both are packed into a new Bundle each time arguments is read. Equality and hash
 * code use both fields.
 */
package app.rewards

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.ChallengeModalDialog
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

class ChallengeLeaderboardAction(
    private val challengeId: UUID,
    private val modalDialog: ChallengeModalDialog
) : NavDirections {
    override val actionId: Int = R.id.action_challenge_leaderboard_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // UUID is Serializable but not Parcelable, so the id goes in through putSerializable; the
        // exception is reached only for a type that is neither.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("challengeId", this.challengeId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("challengeId", this.challengeId as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // If ChallengeModalDialog is neither Parcelable nor Serializable, the "modalDialog" key is
        // left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
            result.putParcelable("modalDialog", this.modalDialog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
            result.putSerializable("modalDialog", this.modalDialog as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChallengeLeaderboardAction

        if (challengeId != other.challengeId) return false
        if (modalDialog != other.modalDialog) return false

        return true
    }

    override fun hashCode(): Int {
        var result = challengeId.hashCode()
        // Example: a challenge id hash of 2 and a dialog hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + modalDialog.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionChallengeLeaderboardFragment(challengeId=$challengeId, modalDialog=$modalDialog)"
    }
}
