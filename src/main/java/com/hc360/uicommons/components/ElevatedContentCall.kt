package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls the [ElevatedContent] composable.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param color The color of the elevated background.
 * @param elevation The elevation of the surface.
 * @param content The composable content to be displayed.
 */
internal class ElevatedContentCall(
    private val modifier: Modifier,
    private val color: Color,
    private val elevation: Float,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    /**
     * Invokes [ElevatedContent] with the given modifier, color, elevation, and content.
     */
    @Composable
    override fun invoke() {
        // The color stays a Color and the elevation a Float. Both are forwarded untouched, so their
        // meaning is set by ElevatedContent's parameters.
        ElevatedContent(modifier, color, elevation, content)
    }
}
