/*
 * Puts the screen's top bar inside AppTopBarContainer, which gets the scroll state. The bar itself
 * is an ActivityTrackedTopBarContent built from the same state, callbacks and label.
 */
package com.hc360.tracking.taskstype

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.uicommons.components.AppTopBarContainer
import midano.TasksTypesTrackedViewState

/**
 * onTaskClick here takes navigation directions, and the top bar uses it for its history action.
 * The label becomes the bar's title.
 */
class ActivityTrackedScaffoldContent(
    private val scrollState: ScrollState,
    private val state: TasksTypesTrackedViewState,
    private val onTaskClick: (ActionOnlyNavDirections) -> Unit,
    private val changed: Int,
    private val label: String,
    private val onClick: () -> Unit
) : @Composable (Boolean, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(
        scope: Boolean,
        composer: Composer,
        i: Int
    ) {
        // A new ActivityTrackedTopBarContent is built on each invocation and passed as the
        // container's content.
        AppTopBarContainer(
            scrollState,
            content = ActivityTrackedTopBarContent(
                state,
                onTaskClick,
                changed,
                label,
                onClick
            )
        )
    }
}
