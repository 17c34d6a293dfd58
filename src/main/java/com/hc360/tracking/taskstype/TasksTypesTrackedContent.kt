package com.hc360.tracking.taskstype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.ActionOnlyNavDirections
import app.account.TrackingEventHistory
import app.theme.Dimens
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.foundation.AppTheme
import labels.taskTypeTitleRes
import midano.ActionZenlaFenFragment
import midano.TasksTypesTrackedEvent
import midano.TasksTypesTrackedViewState
import com.hc360.tracking.R

/**
 * The task types tracked today: a top bar (with the tracking history entry outside release builds)
 * over one row per task type, sorted by the shown name. A row opens the logging screen of its type.
 */
@Composable
fun ActivityTrackedContent(
    title: String,
    state: TasksTypesTrackedViewState,
    onTaskClick: (ActionZenlaFenFragment) -> Unit,
    onSelect: (ActionOnlyNavDirections) -> Unit,
    onClick: () -> Unit,
    onEvent: (TasksTypesTrackedEvent) -> Unit = {},
) {
    val scrollState = rememberScrollState()
    AppScreenStateAware(
        isLoading = state.isLoading,
        isEmptyState = false,
        error = state.error,
        showRetry = true,
        retry = remember(onEvent) { { onEvent(TasksTypesTrackedEvent.Refresh) } },
        headerContent = {
            AppElevatedTopContent(scrollState) { ActivityTrackedTopBar(state, onSelect, title, onClick) }
        },
    ) {
        Column(Modifier.fillMaxWidth().verticalScroll(scrollState).padding(horizontal = Dimens.dp16)) {
            Spacer(Modifier.height(Dimens.screenTopPadding))
            // Titles are resolved during composition, then rows are sorted by them.
            val activities = state.activitiesTracked.map { it to stringResource(taskTypeTitleRes(it.taskType)) }
            for ((item, itemTitle) in activities.sortedBy { it.second }) {
                RowActivityTrackedContent(item, itemTitle, onTaskClick)
            }
            Spacer(Modifier.height(Dimens.screenBottomPadding))
        }
    }
}

/**
 * With the history entry allowed, the left button opens the tracking history and the right one
 * closes the screen; otherwise a single back button closes it.
 */
@Composable
private fun ActivityTrackedTopBar(
    state: TasksTypesTrackedViewState,
    onSelect: (ActionOnlyNavDirections) -> Unit,
    label: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.dp8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (state.showDebugHistoryTracking) {
            TextButton(onClick = remember(onSelect) { ActivityTrackedOnAction(onSelect) }) { Text(stringResource(R.string.history)) }
            Text(label, style = AppTheme.typography.h6, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
            TextButton(onClick = onClick) { Text(stringResource(R.string.close)) }
        } else {
            TextButton(onClick = onClick) { Text(stringResource(R.string.back)) }
            Text(label, style = AppTheme.typography.h6, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
            Spacer(Modifier.height(Dimens.dp8))
        }
    }
}

/** One tracked task type: its name, then the amount tracked and the day it was last tracked. */
@Composable
fun RowActivityTrackedContent(item: TrackingEventHistory, title: String, onTaskClick: (ActionZenlaFenFragment) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onTaskClick, item) { RowTaskClick(onTaskClick, item) })
            .padding(vertical = Dimens.dp12)
    ) {
        Text(title, style = AppTheme.typography.body2Bold)
        if (item.accTrackedAmount != null && item.lastCreatedDate != null) {
            Row { RowTrackingDate(item, item.lastCreatedDate)(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
