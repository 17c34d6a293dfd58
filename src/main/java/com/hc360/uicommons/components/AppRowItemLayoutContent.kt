package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import app.annotation.x_2

/**
 * Calls [AppRowItem] again with the captured row arguments.
 */
private class AppRowItemLayoutContent(
    private val modifier: Q.l_2,
    private val enabled: Boolean,
    private val color: V.u_2,
    private val icon: (@Composable v.J_2.() -> Unit)?,
    private val contentDescription: String?,
    private val textStyle: x_2,
    private val maxLines: Int,
    private val text: String,
    private val subtitleStyle: x_2,
    private val subtitleMaxLines: Int,
    private val content: (@Composable () -> Unit)?,
    private val padding: Float,
    private val spacing: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every captured argument is forwarded by name; a parameter added to AppRowItem needs a
        // matching property here, or this call won't compile unless that parameter has a default.
        AppRowItem(
            modifier = modifier,
            enabled = enabled,
            color = color,
            icon = icon,
            contentDescription = contentDescription,
            textStyle = textStyle,
            maxLines = maxLines,
            text = text,
            subtitleStyle = subtitleStyle,
            subtitleMaxLines = subtitleMaxLines,
            content = content,
            padding = padding,
            spacing = spacing
        )
    }
}
