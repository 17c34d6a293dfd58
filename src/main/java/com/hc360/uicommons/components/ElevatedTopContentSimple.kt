package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls the simple [AppElevatedTopContent] overload.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param color The color passed to [AppElevatedTopContent].
 * @param content The composable content to be displayed.
 */
internal class ElevatedTopContentSimple(
    private val modifier: Modifier,
    private val color: Color,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    /**
     * Invokes [AppElevatedTopContent] with the given modifier, color, and content.
     */
    @Composable
    override fun invoke() {
        // No state or predicate is passed, so this resolves to the overload taking only modifier,
        // color and content.
        AppElevatedTopContent(modifier, color, content)
    }
}
