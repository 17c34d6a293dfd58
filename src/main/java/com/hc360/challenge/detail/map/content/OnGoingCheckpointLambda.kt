/*
 * Holds the task type, index, current checkpoint and full checkpoint list, and repeats the
 * OnGoingCheckpoint call with them on each invoke using the supplied composer.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Checkpoint
import com.hc360.entities.TaskType

internal class OnGoingCheckpointLambda(
    private val taskType: TaskType,
    private val index: Int,
    private val checkpoint: Checkpoint,
    private val checkpoints: List<Checkpoint>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {


    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The index is forwarded as stored, with no shift. The call in
        // CheckpointsProgressItemLambda adds one before passing it.
        OnGoingCheckpoint(
            taskType,
            index,
            checkpoint,
            checkpoints,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1)
        )
    }
}
