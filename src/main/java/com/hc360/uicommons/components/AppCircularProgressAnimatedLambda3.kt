package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [AppCircularProgressAnimated] with its captured arguments.
 *
 * @param modifier Modifier applied to the progress indicator.
 * @param progress Progress value.
 * @param strokeWidth Stroke width of the circular indicator.
 * @param trackColor First color value passed to the indicator.
 * @param indicatorColor Second color value passed to the indicator.
 * @param indeterminate Flag passed to the indicator.
 * @param alpha Float value passed to the indicator.
 * @param backgroundColor Third color value passed to the indicator.
 * @param content Composable content passed to the indicator.
 */
internal class AppCircularProgressAnimatedLambda3(
    private val modifier: Modifier,
    private val progress: Float,
    private val strokeWidth: Float,
    private val trackColor: Color,
    private val indicatorColor: Color,
    private val indeterminate: Boolean,
    private val alpha: Float,
    private val backgroundColor: Color,
    private val content: @Composable (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The nine arguments must keep constructor order: trackColor, indicatorColor and
        // backgroundColor are all Color, and progress, strokeWidth and alpha are all Float, so a
        // swap still compiles. A null content is passed on as null.
        AppCircularProgressAnimated(
            modifier,
            progress,
            strokeWidth,
            trackColor,
            indicatorColor,
            indeterminate,
            alpha,
            backgroundColor,
            content
        )
    }
}
