/*
 * Rebuilds a navigation-argument holder from a Bundle by reading the keys "taskType" and
 * "challengeId" in turn. Both arguments are required: a missing key or a stored null throws
 * IllegalArgumentException, and there is no default path. Before each cast, the code checks at
 * runtime that the target type is Parcelable or Serializable.
 */
package app.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.TaskType
import java.io.Serializable
import java.util.UUID

public data class LeaderboardRankingFragmentArgs(
  public val taskType: TaskType,
  public val challengeId: UUID,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LeaderboardRankingFragmentArgs {
      // The class loader is set before any read so that Parcelable or Serializable values in the
      // bundle can be resolved with this class's loader.
      bundle.setClassLoader(LeaderboardRankingFragmentArgs::class.java.classLoader)
      val __taskType : TaskType?
      if (bundle.containsKey("taskType")) {
        if (Parcelable::class.java.isAssignableFrom(TaskType::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskType::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the explicit check below; a value of any other type throws ClassCastException instead.
          __taskType = bundle.get("taskType") as TaskType?
        } else {
          throw UnsupportedOperationException(TaskType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__taskType == null) {
          throw IllegalArgumentException("Argument \"taskType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskType\" is missing and does not have an android:defaultValue")
      }
      val __challengeId : UUID?
      if (bundle.containsKey("challengeId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // Same pattern as taskType: a stored null is caught below, and a non-UUID value fails
          // the cast.
          __challengeId = bundle.get("challengeId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      // The code reaches this point only when both values are non-null.
      return LeaderboardRankingFragmentArgs(__taskType, __challengeId)
    }
  }
}
