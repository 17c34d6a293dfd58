package com.hc360.uicommons.components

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
        DrawScope.u(
            drawScope,
            trackColor,
            0L,
            0L,
            U4.m_2.b(drawScope.A(cornerRadius), drawScope.A(cornerRadius)),
            null,
            246
        )

        // thumbSize goes through the same conversion as the corner radius and is used directly as
        // the radius.
        val thumbRadius = drawScope.A(thumbSize)
        // Thumb is vertically centered in the drawing area.
        val thumbOffset = a.c_2.b(
            thumbOffsetState.value,
            U.f_2.e(drawScope.f()) / 2
        )

        DrawScope.h0(drawScope, thumbColor, thumbRadius, thumbOffset, 120)
    }
}
