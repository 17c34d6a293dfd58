/*
 * Keeps the arguments of a painter-based row as plain values and, when invoked as a composable,
 * rebuilds the row from them, so sizes are stored as raw floats and only become dp during
 * composition.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
/**
 * Calls the painter-based [AppRowItem] again with the captured arguments.
 */
private class AppRowItemSizedContent(
    private val modifier: Modifier,
    private val leadingIcon: Painter?,
    private val iconSize: Float,
    private val title: String,
    private val titleStyle: TextStyle,
    private val subtitle: String,
    private val trailingIcon: Painter?,
    private val tint: Color?,
    private val startPadding: Float,
    private val endPadding: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // startPadding becomes the horizontal spacing and endPadding the gap between title and
        // subtitle; a null tint gives a null filter, while a colour becomes ColorFilter.tint with
        // its default blend mode.
        AppRowItem(
            modifier = modifier,
            leadingIcon = leadingIcon,
            iconSize = iconSize.dp,
            title = title,
            titleStyle = titleStyle,
            subtitle = subtitle,
            trailingIcon = trailingIcon,
            tint = tint?.let { ColorFilter.tint(it) },
            horizontalSpacing = startPadding.dp,
            titleSubtitleGap = endPadding.dp
        )
    }
}
