/*
 * Builds the Compose screen for tracking history. HistoryContent wraps HistoryList in
 * AppScreenStateAware, which receives the loading flag and error from HistoryViewState, and hands
 * the list a prepared set of task type items plus the event callback. ActivityTracked lays out a
 * single TrackingEvent as one row: title and source label on the left, then the tracked amount and
 * time aligned to the end.
 */
package com.hc360.tracking.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.core.DateUtils2
import labels.labelRes
import labels.titleRes
import labels.trackedAmountText
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.foundation.AppTheme
import app.account.TrackingEvent
import app.history.HistoryAction as HistoryEvent
import app.history.Refresh
import app.history.HistoryViewState
import app.history.TaskTypeItem
import app.theme.Dimens

@Composable
internal fun HistoryContent(
    viewState: HistoryViewState,
    onEvent: (HistoryEvent) -> Unit,
    onBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Task types with their localized titles, sorted by title
    val taskTypes = remember {
        TaskType
            .getAllValuesExceptMood().filterIsInstance<TaskType>()
            .map { TaskTypeItem(it, context.getString(it.titleRes)) }
            .sortedBy { it.name }
    }
    // On error, retry sends Refresh to the view model. The top bar gets the same scrollState as the
    // content so both follow one scroll position.
    AppScreenStateAware(
        Modifier.background(AppTheme.colors.background, RectangleShape),
        scrollState,
        viewState.isLoading,
        false,
        viewState.error,
        retry = { onEvent(Refresh) },
        headerContent = { HistoryTopBar(scrollState = scrollState, onBack = onBack) }
    ) {
        // The same onEvent callback reaches the list, so list interactions and the retry path both
        // go through the one handler the fragment supplies.
        HistoryList(viewState = viewState, taskTypes = taskTypes, onEvent = onEvent)
    }
}

@Composable
fun ActivityTracked(item: TrackingEvent) {
    val trackType = item.taskType
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.contentPadding)
    ) {
        // Weight 1f gives this column all width left over after the amount, spacer and time texts
        // are measured, pushing those texts to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            val taskTitle = stringResource(trackType.titleRes)
            Text(text = taskTitle, style = AppTheme.typography.title)
            Text(text = stringResource(item.source.labelRes), style = AppTheme.typography.subtitle)
        }
        Text(
            text = trackedAmountText(trackType, item.trackedAmount),
            style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary),
            textAlign = TextAlign.End
        )
        Spacer(modifier = Modifier.width(Dimens.spacing))
        // DateUtils2.now() is read each time this composable runs and passed with trackedAt; a
        // single space is prepended to the formatted result.
        Text(
            text = " ".plus(DateUtils2.format(item.trackedAt, DateUtils2.now())),
            style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
            textAlign = TextAlign.End
        )
    }
}
