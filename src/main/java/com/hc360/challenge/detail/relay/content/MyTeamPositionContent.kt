/*
 * Stores a position and three colors at construction and, when invoked inside composition, passes
 * them unchanged and in the same order to MyTeamPosition.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class MyTeamPositionContent(
    private val position: Int,
    private val containerColor: Color,
    private val contentColor: Color,
    private val borderColor: Color,
) {

    @Composable
    operator fun invoke() {
        MyTeamPosition(position, containerColor, contentColor, borderColor)
    }
}
