/*
 * Packages one checkpoint and its change flags as a composable lambda that renders
 * TeamListItem.checkpointCompleted when invoked.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Checkpoint

internal class CheckpointCompletedContent(
    private val checkpoint: Checkpoint,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke argument is ignored; the stored flags are passed on with the lowest bit set.
        TeamListItem.checkpointCompleted(
            checkpoint,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
