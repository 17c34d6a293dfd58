package app.todo.proof

import app.account.Activity2
import com.hc360.entities.Todo

/**
 * Nothing has a default, so every construction must supply all nine values.
 */
data class ActivityViewState(
    val error: Throwable?,
    val isLoading: Boolean,
    val isUserInteractLoading: Boolean,
    val activity: Activity2?,
    val todo: Todo?,
    val isSkippable: Boolean,
    val proofDescription: String,
    val proofDescriptionError: Boolean,
    val proofFileError: Boolean
)
