/*
 * Adapts RowContent into a no-argument composable, passing the captured highlight flag and row
 * state unchanged each time it composes.
 */
package com.hc360.home.content

import androidx.compose.runtime.Composable
import todoitem.TodoItemState

private class RowContentWrapperLambda(
    private val isHighlighted: Boolean,
    private val rowState: TodoItemState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RowContent(isHighlighted, rowState)
    }
}
