/*
 * Builds the tracking history screen's pieces in Compose: a top bar, and a body of filters
 * followed by the events tracked on the selected day. Both only read the screen's state. Each
 * filter change goes back to the caller through onEvent as a HistoryAction (UpdateTaskType or
 * UpdateDate), and the caller then supplies the next HistoryViewState.
 */
package com.hc360.tracking.history

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.history.HistoryAction
import app.history.HistoryViewState
import app.history.TaskTypeItem
import app.history.UpdateDate
import app.history.UpdateTaskType
import app.theme.Dimens
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTextButton
import com.hc360.uicommons.components.AppTopBarContent
import labels.titleRes
import java.util.Calendar
import java.util.Date
import com.hc360.tracking.R

/**
 * The top bar of the tracking history: its title, and a text action that calls [onBack]. It is
 * raised above the list once the content scrolls.
 */
@Composable
internal fun HistoryTopBar(scrollState: ScrollState, onBack: () -> Unit) {
    AppElevatedTopContent(scrollState) {
        AppTopBarContent(
            title = stringResource(R.string.history),
            actions = { AppTextButton(labelRes = R.string.back, onClick = onBack) }
        )
    }
}

/**
 * The filters (task type, and a day of the last 30) above the events tracked on that day, each
 * followed by a divider, the last one included.
 */
@Composable
internal fun HistoryList(viewState: HistoryViewState, taskTypes: List<TaskTypeItem>, onEvent: (HistoryAction) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = Dimens.dp24)) {
        // The selection is rebuilt from viewState.selectedTaskType on each composition and titled
        // from its string resource. With no type selected it is null, and itemToString then shows
        // no text.
        AppDropdownSelector(
            modifier = Modifier.height(70.dp),
            label = R.string.task_type,
            helperText = R.string.select_task_type,
            items = taskTypes,
            selectedItem = viewState.selectedTaskType?.let { TaskTypeItem(it, stringResource(it.titleRes)) },
            itemToString = { item -> item?.name ?: "" },
            onItemSelected = { item -> onEvent(UpdateTaskType(item.taskType)) }
        )
        Spacer(modifier = Modifier.height(Dimens.dp8))
        // The range is recomputed on every composition. minDate is now minus 30 days at the
        // current time of day, so on day 40 of a year the earliest pick is day 10. maxDate is now.
        AppDatePicker(
            modifier = Modifier.fillMaxWidth(),
            initialDate = viewState.selectedDate,
            minDate = Calendar.getInstance().apply { add(Calendar.DATE, -30) }.time,
            maxDate = Date(),
            label = stringResource(R.string.tracking_date),
            leadingIconRes = R.drawable.ic_calendar,
            onValueChange = { date -> onEvent(UpdateDate(date)) }
        )
    }
    // This spacer and the rows sit outside the padded Column, so they go into the caller's layout
    // without its horizontal padding. An empty activitiesTracked leaves only the spacer.
    Spacer(modifier = Modifier.height(Dimens.dp24))
    viewState.activitiesTracked.forEach { item ->
        ActivityTracked(item = item)
        Divider()
    }
}
