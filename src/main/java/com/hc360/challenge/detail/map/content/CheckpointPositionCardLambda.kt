/*
 * Keeps an index and two colors, and when invoked passes them in order to CheckpointPositionCard
 * along with the given composer and the stored flags.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

internal class CheckpointPositionCardLambda(
    private val index: Int,
    private val background: Color,
    private val color: Color,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter of invoke is unused here; this.changed or 1 is what is forwarded.
        CheckpointPositionCard(index, background, color, composer, updateChangedFlags(this.changed or 1))
    }
}
