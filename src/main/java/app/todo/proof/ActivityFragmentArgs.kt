package app.todo.proof

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.Todo
import java.io.Serializable
import java.util.UUID

data class ActivityFragmentArgs(
    val activityId: UUID,
    val isPlatformActivity: Boolean = false,
    val todo: Todo? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // java.util.UUID implements Serializable but not Parcelable, so the else branch runs and
        // the id is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("activityId", this.activityId as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("activityId", this.activityId)
        }
        result.putBoolean("isPlatformActivity", this.isPlatformActivity)
        if (Parcelable::class.java.isAssignableFrom(Todo::class.java)) {
            result.putParcelable("todo", this.todo)
        } else if (Serializable::class.java.isAssignableFrom(Todo::class.java)) {
            result.putSerializable("todo", this.todo as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityFragmentArgs {
            if (!bundle.containsKey("activityId")) {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val activityId: UUID?
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)
                || Serializable::class.java.isAssignableFrom(UUID::class.java)
            ) {
                // bundle.get returns whatever was stored under the key, so a value of another type
                // makes this cast throw ClassCastException.
                activityId = bundle.get("activityId") as UUID?
                if (activityId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            val isPlatformActivity: Boolean = if (bundle.containsKey("isPlatformActivity")) {
                bundle.getBoolean("isPlatformActivity")
            } else {
                throw IllegalArgumentException("Required argument \"isPlatformActivity\" is missing and does not have an android:defaultValue")
            }
            val todo: Todo?
            if (bundle.containsKey("todo")) {
                if (Parcelable::class.java.isAssignableFrom(Todo::class.java)
                    || Serializable::class.java.isAssignableFrom(Todo::class.java)
                ) {
                    todo = bundle.get("todo") as Todo?
                } else {
                    throw java.lang.UnsupportedOperationException("${Todo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                todo = null
            }
            return ActivityFragmentArgs(activityId, isPlatformActivity, todo)
        }
    }
}
