package app.rewards

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.Todo
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

class ActivityFragmentAction(
    private val activityId: UUID,
    private val isPlatformActivity: Boolean,
    private val todo: Todo?
) : NavDirections {
    override val actionId: Int = R.id.action_activity_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // UUID implements Serializable but not Parcelable, so the second branch runs and the id is
        // stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("activityId", this.activityId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("activityId", this.activityId as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isPlatformActivity", this.isPlatformActivity)
        if (Parcelable::class.java.isAssignableFrom(Todo::class.java)) {
            result.putParcelable("todo", this.todo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Todo::class.java)) {
            result.putSerializable("todo", this.todo as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActivityFragmentAction

        if (activityId != other.activityId) return false
        if (isPlatformActivity != other.isPlatformActivity) return false
        if (todo != other.todo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityId.hashCode()
        result = 31 * result + (if (isPlatformActivity) 1 else 0)
        result = 31 * result + (todo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionActivityFragment(activityId=$activityId, isPlatformActivity=$isPlatformActivity, todo=$todo)"
    }
}
