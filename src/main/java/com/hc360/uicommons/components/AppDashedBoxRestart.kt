/*
 * Captures the arguments of one AppDashedBox call, including its content lambda, and replays them
 * from invoke.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Re-runs AppDashedBox when its recompose scope is invalidated.
internal class AppDashedBoxRestart(
    val modifier: Modifier,
    val dashLength: Dp,
    val gapLength: Dp,
    val dashOffset: Dp,
    val strokeWidth: Dp,
    val color: Color,
    val content: @Composable () -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // dashLength, gapLength, dashOffset and strokeWidth are all Dp, so the compiler cannot
        // catch a change in their positional order.
        AppDashedBox(
            modifier,
            dashLength,
            gapLength,
            dashOffset,
            strokeWidth,
            color,
            content
        )
    }
}
