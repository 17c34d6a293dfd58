/*
 * Describes navigation to the leaderboard ranking destination with a task type and a challenge id.
 * Each read of arguments builds a new Bundle, picking putParcelable or putSerializable from a
 * runtime check on each argument's declared class, and throws UnsupportedOperationException if the
 * class is neither. Equality and hashing cover both arguments, so two instances holding the same
 * pair compare equal.
 */
package app.challenge.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.TaskType
import java.io.Serializable
import java.util.UUID

class ActionLeaderboardRanking(
    private val taskType: TaskType,
    private val challengeId: UUID
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_leaderboardRanking

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the value, so the same branch is taken
            // on every call.
            if (Parcelable::class.java.isAssignableFrom(TaskType::class.java)) {
                result.putParcelable("taskType", taskType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TaskType::class.java)) {
                result.putSerializable("taskType", taskType)
            } else {
                throw UnsupportedOperationException(TaskType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("challengeId", challengeId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("challengeId", challengeId)
            } else {
                throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLeaderboardRanking) return false
        // taskType is compared by reference, while challengeId uses equals.
        if (this.taskType !== other.taskType) {
            return false
        }
        if (this.challengeId != other.challengeId) {
            return false
        }
        return true
    }

    /**
     * Combines both fields, with taskType weighted by 31.
     */
    override fun hashCode(): Int =
        31 * taskType.hashCode() + challengeId.hashCode()

    override fun toString(): String =
        "ActionLeaderboardRankingFragment(taskType=$taskType, challengeId=$challengeId)"
}
