/*
 * Wraps ActivityTrackedContent as a composable function object with the (Composer, Int) shape, so
 * callers can pass the screen's content as a value. Each invocation forwards the stored title,
 * view state and three callbacks unchanged.
 */
package com.hc360.tracking.taskstype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.ActionOnlyNavDirections
import midano.ActionZenlaFenFragment
import midano.TasksTypesTrackedViewState

/**
 * Runs [ActivityTrackedContent] again when it recomposes.
 */
class ActivityTrackedFrame(
    private val title: String,
    private val state: TasksTypesTrackedViewState,
    private val onTaskClick: (ActionZenlaFenFragment) -> Unit,
    private val onSelect: (ActionOnlyNavDirections) -> Unit,
    private val onClick: () -> Unit,
    private val changed: Int
) : @Composable (Composer, Int) -> Unit {

    /**
     * The composer and int arguments are not passed on, and the stored changed value plays no part
     * in what is drawn.
     */
    @Composable
    override operator fun invoke(composer: Composer, i: Int) {
        ActivityTrackedContent(
            title,
            state,
            onTaskClick,
            onSelect,
            onClick
        )
    }
}
