package app.progress.action

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType

/**
 * From the progress detail screen to the progress history of one type and range; the keys match
 * what ProgressHistoryArgs.fromBundle reads.
 */
data class ActionProgressHistoryFragment(
    val progressTaskType: ProgressTaskType,
    val progressHistoryRange: MyPathProgressRange
) : NavDirections {
    override val actionId: Int = R.id.action_progressDetailFragment_to_progressHistoryFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("progressTaskType", progressTaskType)
            putSerializable("progressHistoryRange", progressHistoryRange)
        }
}
