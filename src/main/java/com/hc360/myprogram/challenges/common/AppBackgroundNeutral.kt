/*
 * Wraps content in a full-width box that clips to shape before painting backgroundColor and
 * handling the click, so both the fill and the press indication stay inside the shape's outline.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import app.theme.ThemeColors

/**
 * A clickable card on a neutral background in [shape].
 */
@Composable
internal fun AppBackgroundNeutral(
    onClick: () -> Unit,
    shape: Shape,
    backgroundColor: Color = ThemeColors.colorsDefault.white,
    content: @Composable () -> Unit,
) {
    // Modifier order matters here: putting clickable before clip would let the press indication
    // draw past the shape's corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor, shape)
            .clickable(onClick = onClick),
    ) {
        content()
    }
}
