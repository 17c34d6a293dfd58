package goals.ui

import com.hc360.entities.Frequency
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import java.util.Date

/**
 * Every form field is nullable, so the state can describe an unfinished goal.
 */
data class CreateGoalViewState(
    val isLoading: Boolean,
    val isCreateButtonEnabled: Boolean,
    val isDecimalKeyboard: Boolean,
    val endDate: Date?,
    val type: TaskType?,
    val frequency: Frequency?,
    val goal: String?,
    val status: Status?
) {
    /** The empty form: nothing filled in, the create button off, a decimal keyboard. */
    constructor() : this(false, false, true, null, null, null, null, null)
}
