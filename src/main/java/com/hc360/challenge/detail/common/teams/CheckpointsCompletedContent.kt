/*
 * Packages a checkpoint list and change flags as a composable lambda that renders
 * TeamListItem.checkpointsCompleted when invoked.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Checkpoint

internal class CheckpointsCompletedContent(
    private val changed: Int,
    private val checkpoints: List<Checkpoint>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // The invoke flags are ignored; the stored ones are passed on with the lowest bit set.
        TeamListItem.checkpointsCompleted(
            checkpoints,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
