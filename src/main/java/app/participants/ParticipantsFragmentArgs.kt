/*
 * Reads the required challengeId navigation argument back out of a Bundle. A missing key or a null
 * value is rejected with IllegalArgumentException.
 */
package app.participants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class ParticipantsFragmentArgs(
    val challengeId: UUID
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParticipantsFragmentArgs {
            // The class loader is set on the bundle before its first read, so stored objects are
            // restored with this app's loader.
            val __challengeId : UUID?
            if (bundle.apply { classLoader = ParticipantsFragmentArgs::class.java.classLoader }.containsKey(
                    "challengeId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    // A value of another type stored under this key makes the cast throw
                    // ClassCastException.
                    __challengeId = bundle.get("challengeId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Only a present, non-null UUID reaches this line.
            return ParticipantsFragmentArgs(__challengeId)
        }
    }
}
