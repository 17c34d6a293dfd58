/*
 * Reacts to each edit of a checkpoint's location text by updating local state and reporting the
 * change upward.
 */
package com.hc360.challenge.create.contents.map

import androidx.compose.runtime.MutableState
import app.challenge.view.ChallengeAction
import app.challenge.view.UpdateCheckpoint

private class AddCheckpointTextChange(
    private val textState: MutableState<String>,
    private val onChange: (ChallengeAction) -> Unit,
    private val index:Int
):(String)->Unit{
    override fun invoke(value: String) {
        // Local text is set before the action is sent, so the field reflects the input even if
        // onChange ignores it.
        textState.value = value
        onChange(UpdateCheckpoint(locationName = value, checkpointIndex = index))
    }
}
