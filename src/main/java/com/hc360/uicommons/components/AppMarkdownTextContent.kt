/*
 * Packages the arguments of one AppMarkdownText call as a composable lambda that can be stored and
 * invoked later, with every value fixed at construction.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
// Re-runs AppMarkdownText with the captured arguments when its scope recomposes.
internal class AppMarkdownTextContent(
    private val modifier: Modifier,
    private val markdown: String,
    private val style: TextStyle,
    private val maxLines: Int?,
    private val textAlign: TextAlign,
    private val textFlags: Int,
) : @Composable () -> Unit {
    /**
     * A null maxLines is forwarded unchanged, so any default for it comes from AppMarkdownText
     * itself.
     */
    @Composable
    override fun invoke() = AppMarkdownText(
        modifier = modifier,
        markdown = markdown,
        style = style,
        maxLines = maxLines,
        textAlign = textAlign,
        textFlags = textFlags,
    )
}
