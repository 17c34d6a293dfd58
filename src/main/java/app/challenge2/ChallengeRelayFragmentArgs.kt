/*
 * Rebuilds the challenge relay screen's navigation arguments from a Bundle, which must hold a
 * non-null UUID under "challengeId". A missing key, a null value, or a type that is neither
 * Parcelable nor Serializable each throws instead of falling back to a default.
 */
package app.challenge2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class ChallengeRelayFragmentArgs(
    val challengeId: UUID,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) : ChallengeRelayFragmentArgs {
            val __challengeId : UUID?
            if (bundle.apply { classLoader = ChallengeRelayFragmentArgs::class.java.classLoader }.containsKey("challengeId")) {
                // UUID implements Serializable, so this check passes and the else branch is not
                // reached.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __challengeId = bundle.get("challengeId") as UUID?
                    if (__challengeId == null) {
                        throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }

            return ChallengeRelayFragmentArgs(
                challengeId = __challengeId,
            )
        }
    }
}
