package com.hc360.home.content

import todos.TodosAction

internal class DashboardSelectAction(
    private val onSelected:    (Any?) -> Unit
): () -> Unit {
    override fun invoke() {
        onSelected(TodosAction)
    }
}
