/*
 * Draws one rounded bar filled with a vertical gradient, given its top-left corner and its pixel
 * size; the dp corner radius is converted through the draw scope's density.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

private class AppChartBarCanvas(
    private val startX: Float,
    private val startY: Float,
    private val width: Float,
    private val height: Float,
    private val colors: List<Color>,
    private val cornerRadius: Dp
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        p1 as DrawScope
        val radius = with(p1) { cornerRadius.toPx() }
        p1.drawRoundRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(0f, 0f),
                tileMode = TileMode.Clamp
            ),
            topLeft = Offset(startX, startY),
            size = Size(width, height),
            cornerRadius = CornerRadius(radius, radius)
        )
        return Unit
    }
}
