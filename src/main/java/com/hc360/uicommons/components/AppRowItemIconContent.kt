package com.hc360.uicommons.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws the row icon at a fixed size, aligned depending on whether text is present, with an
 * optional tint.
 */
private class AppRowItemIconContent(
    private val iconSize: Float,
    private val text: String?,
    private val tint: Color?,
    private val painter: Painter
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val iconModifier = with(rowScope) {
            Modifier.size(iconSize.dp).align(
                when {
                    text.isNullOrBlank() -> Alignment.Top
                    else -> Alignment.CenterVertically
                }
            )
        }
        // The tint is blended with SrcIn, so only the painter's own pixels take the colour.
        val colorFilter = tint?.let { color -> ColorFilter.tint(color, BlendMode.SrcIn) }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = iconModifier,
            colorFilter = colorFilter,
        )
    }
}
