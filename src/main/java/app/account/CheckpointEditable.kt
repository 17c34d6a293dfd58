/*
 * Holds a checkpoint while it is being edited and converts it into a Checkpoint entity.
 */
package app.account

import android.location.Location
import com.hc360.entities.Checkpoint

data class CheckpointEditable(
    val name: String?,
    val location: Location,
    val distance: Int,
    val coverPath: String?
) {
    /**
     * A null name becomes an empty string, and the last three arguments are always null, null and
     * false.
     */
    fun toCheckpoint(): Checkpoint {
        return Checkpoint(
            name ?: "",
            location,
            coverPath,
            distance,
            null,
            null,
            false
        )
    }
}
