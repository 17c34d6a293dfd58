/*
 * Function object that calls HomeContentKt.Dashboard again with its five captured arguments,
 * taking the Composer from its first parameter.
 */
package com.hc360.home.content

import runtime.ChangedFlags
import runtime.Composer
import app.todos.TodosViewState
import app.home.HomeTopBarViewState

// Recomposes Dashboard with the captured arguments
internal class DashboardContentBody(
    private val state: TodosViewState,
    private val program: HomeTopBarViewState,
    private val onTaskClick: (Any?) -> Unit,
    private val onShowDetail: (Any?) -> Unit,
    private val onStart: (Any?) -> Unit,
    private val changedFlags: Int,
): (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException; the converted second value is never used.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 is set on the captured flags before ChangedFlags.update, so 4 becomes 5 and 5
        // stays 5.
        HomeContentKt.Dashboard(
            state,
            program,
            onTaskClick,
            onShowDetail,
            onStart,
            composer,
            ChangedFlags.update(changedFlags or 1),
        )
    }
}
