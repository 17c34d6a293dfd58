package com.hc360.uicommons.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
/**
 * Draws the rounded track and circular thumb for the custom switch.
 *
 * @property checked Selected state used to choose the active or inactive track color.
 * @property thumbOffsetState Animated horizontal center of the thumb.
 */
private class AppSwitchTrackDrawer(
    private val checked: Boolean,
    private val activeTrackColor: Color,
    private val inactiveTrackColor: Color,
    private val padding: Float,
    private val thumbColor: Color,
    private val thumbSize: Float,
    private val thumbOffsetState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val trackColor = when {
            // The track color switches with checked at once; only the thumb position comes from
            // thumbOffsetState.
            checked -> activeTrackColor
            else -> inactiveTrackColor
        }
        // The padding also serves as the corner radius on both axes of the track.
        val cornerRadius = padding

        // Draw the track before the thumb so the thumb remains visually above it.
        with(drawScope) {
            drawRoundRect(
                color = trackColor,
                cornerRadius = CornerRadius(cornerRadius.dp.toPx(), cornerRadius.dp.toPx())
            )
        }

        // thumbSize goes through the same conversion as the corner radius and is used directly as
        // the radius.
        val thumbRadius = with(drawScope) { thumbSize.dp.toPx() }
        // Thumb is vertically centered in the drawing area.
        val thumbOffset = Offset(
            thumbOffsetState.value,
            drawScope.size.height / 2
        )

        drawScope.drawCircle(thumbColor, thumbRadius, thumbOffset)
    }
}
