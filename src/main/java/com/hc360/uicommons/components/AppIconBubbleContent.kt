/*
 * Adapts AppIconBubble to a composable lambda that keeps its size, colors and flags.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconBubble]。 */
private class AppIconBubbleContent(
    private val size: Dp,
    private val backgroundColor: Color,
    private val iconColor: Color,
    private val flags: Int
) : @Composable () -> Unit {
    /**
     * Both colors are passed by position, so backgroundColor and iconColor must not be swapped.
     */
    @Composable
    override operator fun invoke() =
        AppIconBubble(
            size,
            backgroundColor,
            iconColor,
            flags
        )
}
