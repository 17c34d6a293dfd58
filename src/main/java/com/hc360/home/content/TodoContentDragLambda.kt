package com.hc360.home.content

import androidx.compose.runtime.MutableState
import todoitem.TodoItemState

private class TodoContentDragLambda(
    private val scrollState: TodoItemState,
    private val offsetState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        // A positive delta that fails its inner check does not fall through to the second branch;
        // it is dropped.
        when {
            /**
             * Handles a scroll delta which is pointing to be Right.
             * Right ensures only the Right edge to the Start edge of the View is draggable.
             */
            delta.isPositive() -> {
                /**
                 * When the user stops a dragging action he has the ability to drag back to return
                 * to the original position and override any "isOpen" state.
                 */
                if (scrollState.canScrollBackward || offsetState.value < 0f) {
                    offsetState.value += delta
                }
            }

            /**
             * Handles a scroll delta which is pointing to be Left.
             * Left ensures only the Start edge to the Right edge of the View is draggable.
             */
            scrollState.canScrollForward || offsetState.value.isPositive() -> {
                // Any delta not matched above lands here. It is added only while the list can
                // scroll forward or a right swipe is being undone.
                offsetState.value += delta
            }
        }
    }
}
