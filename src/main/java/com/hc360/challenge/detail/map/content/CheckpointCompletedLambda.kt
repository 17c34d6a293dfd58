/*
 * Holds a completed flag, a checkpoint and change flags, and draws CheckpointCompleted with those
 * same values each time it is invoked with a composer.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Checkpoint

internal class CheckpointCompletedLambda(
    private val completed: Boolean,
    private val checkpoint: Checkpoint,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not used; the stored flags with bit 0 set by or 1 are
        // passed through updateChangedFlags instead.
        CheckpointCompleted(
            completed,
            checkpoint,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1)
        )
    }
}
