/*
 * Holds the two navigation arguments for the invite-friends screen, a challenge UUID and a
 * ChallengeType, and rebuilds them from a Bundle. fromBundle reads challengeId first and then
 * challengeType. Each must be present, be of a Parcelable or Serializable type, and be non-null,
 * otherwise the method throws. The equals, hashCode and toString overrides replace the generated
 * data-class versions with the same two-field logic.
 */
package app.invite

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.ChallengeType
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavArgs

data class InviteFriendsArgs(
    val challengeId: UUID,
    val challengeType: ChallengeType,
) : NavArgs {
    /**
     * Two args are equal only when both challengeId and challengeType match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteFriendsArgs) return false
        if (challengeId != other.challengeId) return false
        if (challengeType != other.challengeType) return false
        return true
    }

    /**
     * Folds the two field hashes together with multiplier 31, so args that are equal under equals
     * also share a hash.
     */
    override fun hashCode(): Int {
        var result = challengeId.hashCode()
        result = 31 * result + challengeType.hashCode()
        return result
    }

    override fun toString(): String {
        return "InviteFriendsFragmentArgs(challengeId=$challengeId, challengeType=$challengeType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteFriendsArgs {
            // A missing key throws here before any cast; a key that is present but holds null is
            // only rejected further down.
            if (!bundle.containsKey("challengeId")) {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            // java.util.UUID implements Serializable, so the UnsupportedOperationException branch
            // is not taken for this field.
            val challengeId: UUID?
            if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) &&
                !Serializable::class.java.isAssignableFrom(UUID::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The raw Bundle value is cast directly, so a value of another type throws
                // ClassCastException here rather than IllegalArgumentException.
                challengeId = bundle["challengeId"] as UUID?
                if (challengeId != null) {
                    // challengeType is only examined once challengeId is known to be non-null, so
                    // a bundle missing both keys reports challengeId.
                    val challengeType: ChallengeType?
                    if (!bundle.containsKey("challengeType")) {
                        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(ChallengeType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ChallengeType::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${ChallengeType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // The same direct cast as for challengeId, so a wrongly typed value fails
                        // with ClassCastException.
                        challengeType = bundle["challengeType"] as ChallengeType?
                        if (challengeType != null) {
                            return InviteFriendsArgs(challengeId, challengeType)
                        } else {
                            throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
                        }
                    }
                } else {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            }
        }
    }
}
