/*
 * Holds the challenge UUID a navigation destination receives, rebuilt from a Bundle by fromBundle.
 * The bundle must hold a non-null UUID under the key "challengeId"; a missing key or a null value
 * raises IllegalArgumentException, since no default exists.
 */
package challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class ChallengeMapFragmentArgs(
    val challengeId: UUID
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeMapFragmentArgs {
            // The class loader is set before reading so the stored value is unmarshalled with this
            // class's loader.
            bundle.setClassLoader(ChallengeMapFragmentArgs::class.java.getClassLoader())
            val __challengeId : UUID?
            if (bundle.containsKey("challengeId")) {
                // UUID implements Serializable, so this branch reads and casts the value.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __challengeId = bundle.get("challengeId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return ChallengeMapFragmentArgs(__challengeId)
        }
    }
}
