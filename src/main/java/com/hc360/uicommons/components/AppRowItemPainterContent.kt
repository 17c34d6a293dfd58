/*
 * Wraps a painter as a parameterless composable that draws it as a decorative Image, with no
 * content description for accessibility services to read.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws the given painter without a content description.
 */
private class AppRowItemPainterContent(
    private val painter: Painter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painter,
            contentDescription = null
        )
    }
}
