/*
 * Draw callback that outlines the whole draw area with a rounded rectangle in the given color and
 * stroke.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Draws the dashed rounded border of AppDashedBox on its Canvas.
internal class AppDashedBoxDrawer(
    private val color: Color,
    private val cornerRadius: Dp,
    private val stroke: Stroke
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // toPx uses the DrawScope's density, and equal x and y radii give circular corners.
            // Any dash pattern must come from the passed Stroke.
            val radius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
            drawRoundRect(
                color = color,
                cornerRadius = radius,
                style = stroke
            )
        }
    }
}
