/*
 * Draws one option's text as a composable that takes a RowScope, so it can fill a row-shaped
 * content slot.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.text.style.TextOverflow
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class OptionLabel(
    private val text: String,
    private val color: Color
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The text stays on a single start-aligned line in the label style and the given colour;
        // if it is longer than the space allows, it is cut off with an ellipsis.
        Text(
            text = text,
            modifier = Modifier,
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.label
        )
    }
}
