/*
 * Packages a title resource id and change flags as a composable lambda that renders
 * TeamListItem.checkpointsCompletedTitle.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CheckpointsCompletedTitleContent(
    private val titleRes: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // The stored flags, with the lowest bit set, replace the invoke argument.
        TeamListItem.checkpointsCompletedTitle(
            titleRes,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
