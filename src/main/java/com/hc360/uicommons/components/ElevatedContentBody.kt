package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * The body slot of [ElevatedContent].
 *
 * @param content The composable content to be displayed.
 */
internal class ElevatedContentBody(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    /**
     * Invokes the given content.
     */
    @Composable
    override fun invoke() {
        // Runs the content lambda as it is, adding no layout, modifier or wrapping.
        content()
    }
}
