/*
 * Navigation directions to R.id.action_progress_details that carry one ProgressTaskType under the
 * key progressDetailType in a new Bundle. Which put method runs depends on the interfaces the type
 * implements at runtime.
 */
package app.todos

import android.os.Bundle
import android.os.Parcelable
import com.hc360.entities.ProgressTaskType
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionProgressDetailsFragment(
    private val progressDetailType: ProgressTaskType
) : NavDirections {

    override val actionId get() = R.id.action_progress_details

    override val arguments get() = Bundle().apply {
        // Parcelable is tried before Serializable. A type that is neither makes reading arguments
        // throw UnsupportedOperationException instead of dropping the value.
        if (Parcelable::class.java.isAssignableFrom(ProgressTaskType::class.java)) {
            putParcelable("progressDetailType", this@ActionProgressDetailsFragment.progressDetailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgressTaskType::class.java)) {
            putSerializable("progressDetailType", this@ActionProgressDetailsFragment.progressDetailType)
        } else {
            throw UnsupportedOperationException(ProgressTaskType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
