/*
 * Holds an index, a checkpoint and change flags, and draws CheckpointNotReached with them whenever
 * it is invoked with a composer.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Checkpoint

internal class CheckpointNotReachedLambda(
    private val index: Int,
    private val checkpoint: Checkpoint,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Only the stored flags are forwarded, with bit 0 set, so a stored value of 4 becomes 5
        // before updateChangedFlags.
        CheckpointNotReached(
            index,
            checkpoint,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1)
        )
    }
}
