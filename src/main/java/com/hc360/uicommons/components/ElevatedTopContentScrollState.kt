package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls the [AppElevatedTopContent] composable with a [ScrollState] as the primary content state.
 *
 * @param scrollState The state of the scroll that determines the scroll position.
 * @param modifier The modifier to be applied to the layout.
 * @param color The color passed to [AppElevatedTopContent].
 * @param showElevation A predicate function that determines whether the top should be elevated.
 * @param content The composable content to be displayed.
 */
internal class ElevatedTopContentScrollState(
    private val scrollState: ScrollState,
    private val modifier: Modifier,
    private val color: Color,
    private val showElevation: () -> Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    /**
     * Invokes [AppElevatedTopContent] with a [ScrollState] as the primary content state.
     */
    @Composable
    override fun invoke() {
        // Passing a ScrollState selects the scroll overload of AppElevatedTopContent. The
        // modifier, color, predicate and content are forwarded unchanged, so the list and scroll
        // variants differ only in state type.
        AppElevatedTopContent(scrollState, modifier, color, showElevation, content)
    }
}
