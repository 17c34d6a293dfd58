package com.hc360.uicommons.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
/**
 * Calls [AppRowItem] again with the captured row arguments.
 */
private class AppRowItemLayoutContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val color: Color,
    private val icon: (@Composable RowScope.() -> Unit)?,
    private val contentDescription: String?,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val text: String,
    private val subtitleStyle: TextStyle,
    private val subtitleMaxLines: Int,
    private val content: (@Composable () -> Unit)?,
    private val padding: Float,
    private val spacing: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every captured argument is forwarded by name; a parameter added to AppRowItem needs a
        // matching property here, or this call won't compile unless that parameter has a default.
        // Arguments go by position: the description is the row's title and the text its subtitle.
        AppRowItemLayout(
            modifier,
            enabled,
            color,
            icon,
            contentDescription.orEmpty(),
            textStyle,
            maxLines,
            text,
            subtitleStyle,
            subtitleMaxLines,
            content,
            padding.dp,
            spacing.dp
        )
    }
}
