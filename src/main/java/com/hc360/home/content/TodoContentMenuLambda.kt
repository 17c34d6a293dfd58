package com.hc360.home.content

import todoitem.TodoItemState
import app.todos.TodoDone

private class TodoContentMenuLambda(
    private val block: (TodoDone) -> Unit,
    private val scope: TodoItemState,
) : () -> Unit {
    override fun invoke() {
        block(TodoDone(scope))
    }
}
