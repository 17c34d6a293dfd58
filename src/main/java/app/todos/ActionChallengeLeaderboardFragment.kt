/*
 * Describes navigation to R.id.action_to_leaderboard, packing a challenge id and a
 * ChallengeModalDialog into a new Bundle on every read of arguments. The keys match the property
 * names, so the destination must read challengeId and modalDialog.
 */
package app.todos

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.ChallengeModalDialog
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class ActionChallengeLeaderboardFragment(
    private val challengeId: UUID,
    private val modalDialog: ChallengeModalDialog
) : NavDirections {

    override val actionId get() = R.id.action_to_leaderboard

    override val arguments get() = Bundle().apply {
        // UUID is Serializable, so challengeId goes in through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            putParcelable("challengeId", this@ActionChallengeLeaderboardFragment.challengeId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            putSerializable("challengeId", this@ActionChallengeLeaderboardFragment.challengeId)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A ChallengeModalDialog that is neither Parcelable nor Serializable leaves modalDialog
        // out of the Bundle without error.
        if (Parcelable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
            putParcelable("modalDialog", this@ActionChallengeLeaderboardFragment.modalDialog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
            putSerializable("modalDialog", this@ActionChallengeLeaderboardFragment.modalDialog as Serializable)
        }
    }
}
