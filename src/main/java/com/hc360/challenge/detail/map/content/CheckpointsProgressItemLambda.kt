/*
 * Draws one of three rows for a list item: completed, ongoing when progress is present, or not
 * reached. Each branch runs inside its own replaceable group with a separate key, so the composer
 * keeps the slots of the row kinds apart when a checkpoint changes state.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.hc360.entities.Checkpoint
import com.hc360.entities.TaskType

internal class CheckpointsProgressItemLambda(
    private val index: Int,
    private val changed: Int,
    private val checkpoint: Checkpoint,
    private val taskType: TaskType,
    private val checkpoints: List<Checkpoint>
) : Function2<Composer, Int, Unit> {
    // Shows the row for one checkpoint, chosen by its state.
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The mask keeps bits 0, 1 and 3. With changed 2 the result is 2, so the body is skipped
        // if the composer allows skipping; with changed 3 the result is 3 and the row is drawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (checkpoint.isCompleted) {
            composer.startReplaceableGroup(-231946975)
            CheckpointCompleted(
                index == 0,
                checkpoint,
                composer = composer,
                changed = 64
            )
            composer.endReplaceableGroup()
        } else if (checkpoint.progress != null) {
            composer.startReplaceableGroup(-231946832)
            // Positions are shown from 1, so index 0 becomes 1. The flags come from the stored
            // value: 0x10 shifts to 2, masks to 2 and becomes 0x1202.
            OnGoingCheckpoint(
                taskType,
                index + 1,
                checkpoint,
                checkpoints,
                composer = composer,
                changed = ((this.changed shr 3) and 0xe) or 0x1200
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-231946556)
            // This row uses the same index + 1 numbering as the ongoing row.
            CheckpointNotReached(
                index + 1,
                checkpoint,
                composer = composer,
                changed = 64
            )
            composer.endReplaceableGroup()
        }
    }
}
