/*
 * Reads this fragment's navigation argument from a Bundle. It returns a non-null challengeId UUID,
 * or throws when the key is missing or holds null.
 */
package app.challenge.target

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

public data class ChallengeTargetFragmentArgs(
  public val challengeId: UUID,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeTargetFragmentArgs {
      // Uses this class's loader so that the Serializable UUID can be unmarshalled from the
      // bundle.
      bundle.classLoader = ChallengeTargetFragmentArgs::class.java.classLoader
      val __challengeId : UUID?
      if (bundle.containsKey("challengeId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // UUID implements Serializable, so this branch reads the value and casts it. A value of
          // some other type under this key would throw ClassCastException.
          __challengeId = bundle.get("challengeId") as UUID?
          if (__challengeId == null) {
            throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue") }
      return ChallengeTargetFragmentArgs(__challengeId)
    }
  }
}
