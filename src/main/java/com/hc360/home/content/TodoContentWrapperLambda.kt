package com.hc360.home.content

import androidx.compose.runtime.Composable
import todoitem.TodoItemState
import app.todos.TodosEvent

private class TodoContentWrapperLambda(
    private val isEnabled: Boolean,
    private val scrollState: TodoItemState,
    private val content: (TodosEvent) -> Unit,
    private val offset: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TodoContent(isEnabled, scrollState, content, offset)
    }
}
