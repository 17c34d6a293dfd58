/*
 * Builds the navigation action to R.id.action_to_activity, turning the constructor values into a
 * Bundle keyed by their property names. Each read of arguments builds a new Bundle.
 */
package app.todos

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.Todo
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

data class ActionActivityFragment(
    private val activityId: UUID,
    private val isPlatformActivity: Boolean,
    private val todo: Todo?
) : NavDirections {

    override val actionId get() = R.id.action_to_activity

    override val arguments get() = Bundle().apply {
        // UUID implements Serializable and not Parcelable, so putSerializable stores the id.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            putParcelable("activityId", this@ActionActivityFragment.activityId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            putSerializable("activityId", this@ActionActivityFragment.activityId)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("isPlatformActivity", this@ActionActivityFragment.isPlatformActivity)
        if (Parcelable::class.java.isAssignableFrom(Todo::class.java)) {
            putParcelable("todo", this@ActionActivityFragment.todo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Todo::class.java)) {
            putSerializable("todo", this@ActionActivityFragment.todo as Serializable?)
        }
    }
}
