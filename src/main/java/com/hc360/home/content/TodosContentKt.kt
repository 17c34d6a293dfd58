/*
 * Draws a card listing the tasks of the selected calendar day, under a header with a toggle button
 * and an optional calendar strip, or an empty state when that day has no tasks. A local showAll
 * flag, toggled by the header button, decides whether the list shows every task or only the first
 * PREVIEW_COUNT. Clicks from both the calendar and each task row go to the same onTaskClick
 * callback.
 */
package com.hc360.home.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.home.R
import com.hc360.uicommons.components.appEmptyState
import com.hc360.uicommons.components.appListViewAllHeader
import com.hc360.uicommons.foundation.AppTheme
import app.chart.EmptyState
import app.todos.TodosEvent
import app.theme.Dimens
import app.todos.TodosViewState

/**
 * Number of tasks shown while the list is collapsed; used by take() below.
 */
private const val PREVIEW_COUNT = 3

@Composable
fun Todos( modifier: Modifier, viewState: TodosViewState, onTaskClick: (TodosEvent) -> Unit) {
    var showAll by remember { mutableStateOf(false) }
    Card(modifier = modifier, shape = AppTheme.shapes.xlarge, backgroundColor = AppTheme.colors.white, elevation = 2.dp) {
        Column(modifier = Modifier.padding(Dimens.dp16)) {
            Row(modifier = Modifier) {
                // The button appears only when the day has more than three tasks, so four tasks
                // show it and three hide it; its label reads show less while expanded and view all
                // otherwise.
                appListViewAllHeader(
                    modifier = Modifier,
                    stringResId = R.string.your_tasks,
                    0,
                    style = AppTheme.typography.h4,
                    isButtonVisible = viewState.selectedDayCalendar.tasks.size > 3,
                    buttonTextResId =  if (showAll) R.string.show_less else R.string.view_all,
                    onActionClick = { showAll = !showAll }
                )
            }

            // The calendar strip is skipped entirely when there are no days.
            if (viewState.daysCalendar.isNotEmpty()) {
                calendar(modifier = Modifier.wrapWithPaddingBox(), selectedDay = viewState.selectedDayCalendar, days = viewState.daysCalendar, onTaskClick = onTaskClick)
            }
            Spacer(modifier = Modifier.height(Dimens.dp16))
            if (viewState.selectedDayCalendar.tasks.isNotEmpty()) {
                // With five tasks and showAll false, take(3) gives the first three; with two tasks
                // take returns both.
                val tasksItems = if (showAll) viewState.selectedDayCalendar.tasks else viewState.selectedDayCalendar.tasks.take(PREVIEW_COUNT)
                // Marks the last visible row so it gets no divider; with three items, only rows 0
                // and 1 get one.
                val lastIndex = tasksItems.size - 1
                // Hidden tasks stay in the list and fade out, so they still count toward the
                // index, the divider position and the three-item preview, and their spacer is
                // still drawn.
                tasksItems.forEachIndexed { index, item ->
                    AnimatedVisibility(visible = !item.isHidden, enter = fadeIn(), exit = fadeOut()) {
                        todoContent(showDivider = index < lastIndex, data = item, onTaskClick = onTaskClick, 0.dp)
                    }
                    Spacer(modifier = Modifier.applyPaddingModifier())
                }
            } else {
                // Shown whenever the selected day has no tasks, whatever showAll is.
                appEmptyState(loadListData = EmptyState(R.string.no_tasks_for_the_day, stringResource(R.string.no_tasks_for_the_day_description)))
            }
        }
    }
}
