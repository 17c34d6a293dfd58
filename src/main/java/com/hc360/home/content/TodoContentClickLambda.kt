package com.hc360.home.content

import todoitem.TodoItemState
import app.todos.TodoClicked

private class TodoContentClickLambda(
    private val block: (TodoClicked) -> Unit,
    private val scope: TodoItemState,
) : () -> Unit {
    override fun invoke() {
        block(TodoClicked(scope))
    }
}
