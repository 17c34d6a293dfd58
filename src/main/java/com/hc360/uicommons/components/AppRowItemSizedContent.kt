package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.annotation.x_2

/**
 * Calls the painter-based [AppRowItem] again with the captured arguments.
 */
private class AppRowItemSizedContent(
    private val modifier: Q.l_2,
    private val leadingIcon: Painter?,
    private val iconSize: Float,
    private val title: String,
    private val titleStyle: x_2,
    private val subtitle: String,
    private val trailingIcon: Painter?,
    private val tint: V.u_2?,
    private val startPadding: Float,
    private val endPadding: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The captured iconSize is passed as leadingIconSize; only the leading icon receives it,
        // and every other argument is forwarded under its own name.
        AppRowItem(
            modifier = modifier,
            leadingIcon = leadingIcon,
            leadingIconSize = iconSize,
            title = title,
            titleStyle = titleStyle,
            subtitle = subtitle,
            trailingIcon = trailingIcon,
            tint = tint,
            startPadding = startPadding,
            endPadding = endPadding
        )
    }
}
