/*
 * Holds the leaderboard screen's navigation arguments and converts them to and from a Bundle.
 * fromBundle requires challengeId, while modalDialog is optional. toBundle writes both values
 * under the same keys that fromBundle reads.
 */
package app.challenge.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.ChallengeModalDialog
import java.io.Serializable
import java.util.UUID

class ChallengeLeaderboardArgs(
    val challengeId: UUID,
    val modalDialog: ChallengeModalDialog
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeLeaderboardArgs {
            // Arguments are read in constructor order, challengeId first and then modalDialog.
            // modalDialog falls back to ChallengeModalDialog.NONE when its key is absent, but
            // still throws if the key is present and maps to null.
            return ChallengeLeaderboardArgs(
                bundle.apply { classLoader = ChallengeLeaderboardArgs::class.java.classLoader }.containsKey(
                    "challengeId"
                ).let {
                    // A missing challengeId key and a key mapped to null both end in
                    // IllegalArgumentException, with different messages; this argument has no
                    // default.
                    if (!it) throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue") else {
                        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                            bundle.get("challengeId") as UUID?
                                ?: throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                        } else throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                },
                if (!bundle.containsKey("modalDialog")) ChallengeModalDialog.NONE
                else if (Parcelable::class.java.isAssignableFrom(ChallengeModalDialog::class.java) || Serializable::class.java.isAssignableFrom(ChallengeModalDialog::class.java))
                    bundle.get("modalDialog") as ChallengeModalDialog?
                        ?: throw IllegalArgumentException("Argument \"modalDialog\" is marked as non-null but was passed a null value.")
                else
                    throw UnsupportedOperationException(ChallengeModalDialog::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("challengeId", challengeId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("challengeId", challengeId)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike challengeId, a modalDialog type that is neither Parcelable nor Serializable
        // raises nothing here. The key is simply left out, and fromBundle would then read it as
        // NONE.
        if (Parcelable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
            result.putParcelable("modalDialog", modalDialog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeModalDialog::class.java)) {
            result.putSerializable("modalDialog", modalDialog)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeLeaderboardArgs) return false
        if (this.challengeId != other.challengeId) return false
        // modalDialog is compared by reference, and challengeId by equals.
        if (this.modalDialog === other.modalDialog) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = challengeId.hashCode()
        result = 31 * result + modalDialog.hashCode()
        return result
    }

    override fun toString(): String =
        "ChallengeLeaderboardFragmentArgs(challengeId=${this.challengeId}, modalDialog=${this.modalDialog})"
}
