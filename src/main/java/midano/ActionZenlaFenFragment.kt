/*
 * Navigation direction that packs a TaskType into its argument bundle under the key taskType for
 * the action id it exposes.
 */
package midano

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.TaskType
import java.io.Serializable

data class ActionZenlaFenFragment(
        val taskType: TaskType
) : NavDirections {
    override val actionId = R.id.action_tasktrack_dest_to_tasksdetail_dest

    override val arguments: Bundle
        /**
         * Each cast runs only after its assignability check passes, so the cast warning is
         * suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            return Bundle().apply {
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TaskType::class.java)) {
                    putParcelable("taskType", taskType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TaskType::class.java)) {
                    putSerializable("taskType", taskType as Serializable)
                } else {
                    throw UnsupportedOperationException(TaskType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
