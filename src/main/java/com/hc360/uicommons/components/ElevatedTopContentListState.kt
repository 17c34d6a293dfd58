package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls the [AppElevatedTopContent] composable with a [LazyListState] as the primary content state.
 *
 * @param listState The state of the list that determines the scroll position.
 * @param modifier The modifier to be applied to the layout.
 * @param color The color passed to [AppElevatedTopContent].
 * @param showElevation A predicate function that determines whether the top should be elevated.
 * @param content The composable content to be displayed.
 */
internal class ElevatedTopContentListState(
    private val listState: LazyListState,
    private val modifier: Modifier,
    private val color: Color,
    private val showElevation: () -> Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    /**
     * Invokes [AppElevatedTopContent] with a [LazyListState] as the primary content state.
     */
    @Composable
    override fun invoke() {
        // The LazyListState argument selects the list overload of AppElevatedTopContent. Every
        // constructor value is forwarded unchanged and in the same order, so this class adds no
        // behaviour of its own.
        AppElevatedTopContent(listState, modifier, color, showElevation, content)
    }
}
