package com.hc360.uicommons.components

import A0.l_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.annotation.x_2

// Re-runs AppMarkdownText with the captured arguments when its scope recomposes.
internal class AppMarkdownTextContent(
    private val modifier: Modifier,
    private val markdown: String,
    private val style: x_2,
    private val maxLines: Int?,
    private val overflow: l_2,
    private val textFlags: Int,
) : @Composable () -> Unit {
    /**
     * A null maxLines and the textFlags value pass through unchanged, so AppMarkdownText alone
     * decides their effect.
     */
    @Composable
    override fun invoke() = AppMarkdownText(
        modifier = modifier,
        markdown = markdown,
        style = style,
        maxLines = maxLines,
        overflow = overflow,
        textFlags = textFlags,
    )
}
