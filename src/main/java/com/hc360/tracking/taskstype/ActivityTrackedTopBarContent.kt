package com.hc360.tracking.taskstype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.uicommons.components.AppTopBar
import midano.TasksTypesTrackedViewState

/**
 * Picks the top bar layout from the view state.
 */
class ActivityTrackedTopBarContent(
    private val state: TasksTypesTrackedViewState,
    private val onTaskClick: (ActionOnlyNavDirections) -> Unit,
    private val changed: Int,
    private val label: String,
    private val onClick: () -> Unit
) : (@Composable (Composer, Int) -> Unit) {
    @Composable
    override operator fun invoke(c: Composer, c1: Int) {
        // When canNavigate is true, the bar has two buttons. Otherwise it has only a left button.
        if (state.canNavigate) {
            // The left button navigates, the right one runs onClick
            val onAction = remember(onTaskClick) { ActivityTrackedOnAction(onTaskClick) }
            // In this layout, onClick is on the right, and the left button opens the history
            // action.
            AppTopBar(
                leftTextRes = 2131952220,
                onLeftClick = onAction,
                title = label,
                rightTextRes = 2131951803,
                onRightClick = onClick,
                isLoading = false
            )
        } else {
            // Without navigation, onClick moves to the left button, and there is no right button.
            AppTopBar(
                leftTextRes = 2131951711,
                onLeftClick = onClick,
                title = label,
                isLoading = false
            )
        }
    }
}
