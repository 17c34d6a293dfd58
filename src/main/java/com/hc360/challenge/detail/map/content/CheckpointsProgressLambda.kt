/*
 * Holds a checkpoint list and a task type, and on each invoke draws CheckpointsProgress for them
 * with the composer it is given.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Checkpoint
import com.hc360.entities.TaskType

internal class CheckpointsProgressLambda(
    private val checkpoints: List<Checkpoint>,
    private val taskType: TaskType,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags are forwarded after or 1 and updateChangedFlags; the invoke argument is
        // not used.
        CheckpointsProgress(
            checkpoints,
            taskType,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1)
        )
    }
}
