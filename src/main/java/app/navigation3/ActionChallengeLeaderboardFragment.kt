/*
 * Navigation action to the challenge leaderboard, carrying a challenge id and a modal dialog
 * value. Each read of arguments builds a new Bundle keyed challengeId and modalDialog, choosing
 * putParcelable or putSerializable by the interface each type implements.
 */
package app.navigation3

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
  override val actionId: Int = R.id.action_challenge_leaderboard_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // java.util.UUID is Serializable only, so challengeId is always stored through
      // putSerializable.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("challengeId", this.challengeId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("challengeId", this.challengeId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // If ChallengeModalDialog is neither Parcelable nor Serializable, modalDialog is silently
      // left out.
      if (Parcelable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
        result.putParcelable("modalDialog", this.modalDialog as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
        result.putSerializable("modalDialog", this.modalDialog as Serializable)
      }
      return result
    }
}
