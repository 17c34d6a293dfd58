package com.hc360.mypath.myprogress.history

import app.account.TrackingEvent
import app.sort.ItemSortComparator
import com.hc360.entities.MyPathProgressRange
import java.util.Calendar
import com.hc360.entities.toDisplayAmount
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update

/**
 * Calculate the end of the date range depending on the time range for which we need to show the history for,
 * load the events within it and update the view state with them.
 */
internal suspend fun ProgressHistoryViewModel.loadOrReloadEvents() {
    // The window starts at the current progress date; only its end is worked out here.
    val fromDate = _viewState.value.date
    val toDate = Calendar.getInstance()
        .apply {
            time = fromDate
            // Yearly and Monthly move to the last day of the period, so a start in a 30-day month
            // ends on day 30 at 23:59:59.999. Weekly moves to the Sunday on or after the start,
            // as weeks are counted from Monday whatever the locale. Any other range keeps the
            // start day.
            when (progressTimeRange) {
                MyPathProgressRange.Yearly -> {
                    set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR))
                }
                MyPathProgressRange.Monthly -> {
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                MyPathProgressRange.Weekly -> {
                    firstDayOfWeek = Calendar.MONDAY
                    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                }
                else -> {}
            }
            // Setting the hours, minutes, seconds and milliseconds to the end of the day.
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        .time

    // fetch the events, convert their tracked amounts by task type and sort them.
    val progressList = fetchEvents(fromDate, toDate)
        .map { event ->
            TrackingEvent.withTrackedAmount(event, event.taskType.toDisplayAmount(event.trackedAmount).roundToInt())
        }
        .sortedWith(ItemSortComparator(26))

    // The error is cleared together with the new items, so an earlier failure stops showing once a
    // reload succeeds.
    _viewState.update {
        it.copy(error = null, loadedItems = progressList)
    }

    // loading is finished.
    _viewState.update {
        it.copy(isLoading = false)
    }
}
