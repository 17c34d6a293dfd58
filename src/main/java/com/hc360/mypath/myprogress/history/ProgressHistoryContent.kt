/*
 * Renders the progress history screen. ProgressHistoryContent wraps a header and a body in
 * AppScreenStateAware, which receives the view state's loading flag and error, and its retry sends
 * a Loaded event back through onChange. CurrentRangePickerRow shows the selected range's label
 * between a back button that emits Idle and a forward button that emits Loading. The forward
 * button only appears once the following period has started. The caller's onChange turns these
 * events into date changes and reloads, and ProgressHistoryItemView draws one tracking event as a
 * row.
 */
package com.hc360.mypath.myprogress.history

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.hc360.core.DateUtils2
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.uicommons.components.AppScreenStateAware
import java.util.Calendar
import java.util.Date
import app.progresshistory.BaseProgressHistoryState as ProgressHistoryInteractEvent
import app.progresshistory.ProgressHistoryViewState as ProgressHistoryState2
import app.progresshistory.ProgressHistoryState as ProgressHistoryStateBase
import com.hc360.mypath.common.value
import app.theme.Dimens
import app.account.TrackingEvent

@Composable
fun ProgressHistoryContent(
    progressHistoryRange: MyPathProgressRange,
    progressDetailType: ProgressTaskType,
    viewState: ProgressHistoryState2,
    onChange: (ProgressHistoryInteractEvent) -> Unit,
    onClick: () -> Unit,
) {
    // Created once and handed to both the header and the content lambdas, so both work against the
    // same scroll state.
    val lazyListState = rememberLazyListState()
    // isEmptyState is fixed at false, so no empty placeholder is requested even when loadedItems
    // is empty; the retry lambda is remembered per onChange and only rebuilt when the callback
    // changes.
    AppScreenStateAware(
        modifier = Modifier
            .background(
                color = LocalExtendedColors.current.platinum40,
                shape = RectangleShape
            ),
        isLoading = viewState.isLoading,
        isEmptyState = false, showRetry = true,
        error = viewState.error,
        retry = remember(onChange) { { onChange(ProgressHistoryStateBase.Loaded) } },
        headerContent = { progressHistoryList(lazyListState, onClick, progressDetailType) },
        content = { progressHistoryStateContent(progressHistoryRange, viewState, onChange, lazyListState) }
    )
}

@Composable
fun CurrentRangePickerRow(
    currentRange: MyPathProgressRange,
    currentRangeStartDate: Date,
    onChange: (ProgressHistoryInteractEvent) -> Unit,
) {
    val calendar = Calendar.getInstance()
    calendar.time = currentRangeStartDate
    // Weekly and Monthly share rangeFormatter, so a week is labelled by its start date in the same
    // format as a month; only Yearly uses the year formatter.
    val currentMonthForWeekOrYear = when (currentRange) {
        MyPathProgressRange.Monthly -> DateUtils2.rangeFormatter().format(currentRangeStartDate)
        MyPathProgressRange.Weekly -> DateUtils2.rangeFormatter().format(currentRangeStartDate)
        MyPathProgressRange.Yearly -> DateUtils2.yearRangeFormatter().format(currentRangeStartDate)
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back arrow: emits Idle, which the view model handles by stepping the date back one unit
        // of the range and reloading.
        IconButton(
            onClick = remember(onChange) { { onChange(ProgressHistoryStateBase.Idle) } },
            content = ProgressHistoryLambdas.progressLambda2
        )
        Text(
            text = currentMonthForWeekOrYear,
            style = LocalExtendedTypographies.current.body2Bold,
            textAlign = TextAlign.Center
        )

        // The fixed-size Box stays in the SpaceBetween row even when the forward button is
        // omitted, so the label keeps its position.
        Box(modifier = Modifier.size(Dimens.iconButtonSize)) {
            // The next range is only offered once it has already begun.
            val today: Calendar = Calendar.getInstance()
            val selectedDateProgressRange: Calendar = Calendar.getInstance()
            val nextPeriod = currentRange.nextPeriod(from = currentRangeStartDate)
            selectedDateProgressRange.time = nextPeriod
            // Compares instants: if the start of the next period is later than now, the button is
            // omitted. For example, while viewing the current month the next month's start is in
            // the future, so the button is hidden; for any earlier month it is shown.
            val startDateAfterEndOfDay = selectedDateProgressRange.after(today)
            if (!startDateAfterEndOfDay) {
                // Forward arrow: emits Loading, which the view model maps to advancing the date
                // with nextPeriod and reloading.
                IconButton(
                    onClick = remember(onChange) { { onChange(ProgressHistoryStateBase.Loading) } },
                    content = ProgressHistoryLambdas.progressLambda3
                )
            }
        }
    }
}


/**
 * Both Texts take weight 1f, so the date (formatted with itemDateFormatter) and the value
 * (formatted by the event's task type) split the row width equally, with the value right-aligned.
 */
@Composable
fun ProgressHistoryItemView(trackingEvent: TrackingEvent) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.dp16, vertical = Dimens.dp8)
    ) {
        Text(
            text = DateUtils2.formatDate(
                trackingEvent.date,
                simpleDateFormat = DateUtils2.itemDateFormatter()
            ),
            style = LocalExtendedTypographies.current.body2Bold,
            modifier = Modifier.weight(1f, fill = true)
        )
        Text(
            text = formatTrackingValue(trackingEvent.value, trackingEvent.taskType),
            style = LocalExtendedTypographies.current.body2,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}
