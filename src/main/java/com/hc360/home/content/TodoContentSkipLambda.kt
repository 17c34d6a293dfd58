package com.hc360.home.content

import todoitem.TodoItemState
import app.todos.TodoSkipped

private class TodoContentSkipLambda(
    private val block: (TodoSkipped) -> Unit,
    private val scope: TodoItemState,
) : () -> Unit {
    override fun invoke() {
        block(TodoSkipped(scope))
    }
}
