/*
 * Keeps AppIconFramed's size, background color, frame color and flags as a reusable composable
 * lambda.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class AppIconFramedContent(
    private val size: Dp,
    private val backgroundColor: Color,
    private val frameColor: Color,
    private val flags: Int
) : @Composable () -> Unit {
    /**
     * Both colors share one type, so the compiler does not check their order.
     */
    @Composable
    override operator fun invoke() =
        AppIconFramed(
            size,
            backgroundColor,
            frameColor,
            flags
        )
}
