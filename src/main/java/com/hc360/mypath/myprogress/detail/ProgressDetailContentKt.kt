/*
 * Builds the Compose UI for a progress detail screen that shows step or activity-minute amounts
 * over a weekly, monthly or yearly range. ProgressDetailContent reads ProgressDetailViewState and
 * lays out a range toggle, the summed total, a chart and one row per period. User input goes out
 * through onAction, and floating-menu picks go to onSelect as NavDirections. Rows pair
 * progressData entries with metrics entries by position, so they only line up when both maps
 * iterate in the same period order. getLabelResId is the single mapping between ranges and labels,
 * used both to build the toggle and to map a tapped label back to a range.
 */
package com.hc360.mypath.myprogress.detail

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.hc360.core.DateUtils2.defaultDateFormat
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.mypath.R
import com.hc360.mypath.common.ActivityTimeChart as ActivityMinutesChart
import com.hc360.mypath.common.amount
import app.progress.action.ProgressAction as ProgressDetailAction
import app.progress.action.ProgressNavDirections
import app.progress.action.ProgressRangeAction
import androidx.navigation.NavDirections
import com.hc360.mypath.common.StepsChart
import com.hc360.uicommons.components.AppScreen
import com.hc360.uicommons.components.AppToggleButton
import com.hc360.uicommons.components.FabMenu as FabMenuOptions
import app.chart.OptionsMenu
import com.hc360.uicommons.components.fabmenus.getFabMenuOptions as fabMenuItems
import dates.isThisYear
import app.chart.OptionsMenu as FabMenuState
import app.progress.ProgressDetailViewState
import app.account.TrackingEvent
import app.account.TrackingMetric
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stateless screen body: everything shown comes from viewState, and every interaction is reported
 * through the callbacks. Retry sends ProgressNavDirections.fallback through onAction.
 */
@Composable
internal fun ProgressDetailContent(
    viewState: ProgressDetailViewState,
    progressDetailType: ProgressTaskType,
    onAction: (ProgressDetailAction) -> Unit,
    onNavigateBack: () -> Unit,
    onSelect: (NavDirections) -> Unit
) {
    // One scroll state drives AppScreen's scrolling, the top bar elevation and the FAB menu. The
    // bar stays flat until the content is scrolled past offset 0.
    val scrollState = rememberScrollState()

    // BottomEnd alignment lets the FAB menu, drawn after AppScreen, sit over the bottom-right
    // corner of the content.
    Box(contentAlignment = Alignment.BottomEnd) {
        AppScreen(
            scrollState = scrollState,
            isLoading = viewState.isLoading,
            error = viewState.error,
            backgroundColor = LocalExtendedColors.current.background,
            onRetry = { onAction(ProgressNavDirections.fallback) },
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    elevation = if (scrollState.value > 0) AppBarDefaults.TopAppBarElevation else 0.dp
                )
            },
            content = {
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                ) {
                    // A new range is only reported upward as ProgressRangeAction. The toggle
                    // reflects it once viewState.range changes.
                    TimeRangeAppButtonSelector(viewState.range) {
                        onAction(ProgressRangeAction(it))
                    }
                    // A tap on the total opens its history.
                    TrackingAmountText(progressDetailType, viewState.progressData.values.sumOf { it.amount },
                        Modifier.clickable { onAction(ProgressNavDirections.primary) })
                    // Room for the chart's top label above its bars.
                    Spacer(Modifier.height(Dimens.rowSpacing * 2))
                    // The chart gets the whole keyed map, while the rows below get its values as a
                    // list.
                    TrackingEventsChart(progressDetailType, viewState.progressData)
                    // Both maps are flattened in their own iteration order, and TrackingEvents
                    // pairs the results by index.
                    TrackingEvents(viewState.range, progressDetailType, viewState.metrics.values.toList(), viewState.progressData.values.toList())
                }
            }
        )

        // Menu items are built from onSelect, so a picked item leaves this screen as NavDirections
        // rather than as a ProgressDetailAction.
        FabMenuOptions(scrollState, FabMenuState(fabMenuItems(onSelect)))
    }
}

/**
 * Renders a number followed by its unit, for example 12345 steps as "12,345 " plus the bold steps
 * label in an en-US locale.
 */
@Composable
fun TrackingAmountText(
    trackingDetailsType: ProgressTaskType,
    amount: Int,
    modifier: Modifier = Modifier
) {
    val placeholderTextStyle = SpanStyle(
        color = LocalExtendedColors.current.textSecondary,
        fontWeight = FontWeight.Bold
    )

    val typography = LocalExtendedTypographies.current

    // Exhaustive over the two task types, so a new ProgressTaskType needs a unit label here before
    // this compiles.
    @StringRes val amountLabel = when (trackingDetailsType) {
        ProgressTaskType.Steps -> R.string.myjourney_detail_steps_unit
        ProgressTaskType.MinutesOfActivity -> R.string.unit_minutes
    }
    // Grouping separators follow the device's default locale.
    val amountStr = NumberFormat.getNumberInstance().format(amount)

    // The trailing space after the number separates it from the styled unit label.
    Text(text = buildAnnotatedString {
        append("$amountStr ")
        withStyle(style = placeholderTextStyle) { append(stringResource(amountLabel)) }
    }, modifier = modifier, style = typography.body)
}

/**
 * One period row: trackingEventGroupTotal supplies the period bounds, and trackingEvent supplies
 * the event date and the amount shown.
 */
@Composable
fun TrackingEventRow(progressRange: MyPathProgressRange,
    trackingDetailsType: ProgressTaskType,
    trackingEventGroupTotal: TrackingMetric,
    trackingEvent: TrackingEvent
) {
    Column(modifier = Modifier.padding(vertical = Dimens.rowVerticalPadding).fillMaxWidth()) {
        val theme = LocalExtendedTypographies.current

        val eventDate = trackingEvent.date

        // Is this event in the current week/month/year?
        val isThisRange = when(progressRange) {
            // Week matching compares year and WEEK_OF_YEAR from default-locale calendars, so where
            // the week starts depends on the device locale.
            MyPathProgressRange.Weekly -> {
                val nowCalendar = Calendar.getInstance()
                val futureCalendar = Calendar.getInstance()
                futureCalendar.time = eventDate

                nowCalendar.get(Calendar.YEAR) == futureCalendar.get(Calendar.YEAR) &&
                        nowCalendar.get(Calendar.WEEK_OF_YEAR) == futureCalendar.get(Calendar.WEEK_OF_YEAR)
            }
            // Yearly only asks whether the event date falls in the current year.
            MyPathProgressRange.Yearly -> {
                eventDate.isThisYear()
            }
            // Monthly matches when year and month both equal the current ones.
            MyPathProgressRange.Monthly -> {
                val nowCalendar = Calendar.getInstance()
                val futureCalendar = Calendar.getInstance()
                futureCalendar.time = eventDate

                nowCalendar.get(Calendar.YEAR) == futureCalendar.get(Calendar.YEAR) &&
                        nowCalendar.get(Calendar.MONTH) == futureCalendar.get(Calendar.MONTH)
            }
        }

        // The row of the current day (weekly), week (monthly) or month (yearly) shows "today", "this
        // week" or "this month" instead of its dates.
        val dateStr = when(isThisRange && Date() in trackingEventGroupTotal.startDate..trackingEventGroupTotal.endDate) {
            true -> stringResource(when(progressRange) {
                MyPathProgressRange.Weekly -> R.string.today
                MyPathProgressRange.Yearly -> R.string.myjourney_detail_range_summary_this_monthly
                MyPathProgressRange.Monthly -> R.string.myjourney_detail_range_summary_this_weekly
            })
            else -> {
                // Rows that are not the current period show calendar text built from the group's
                // start date, plus its end date for monthly rows.
                val dateFormat = defaultDateFormat()
                val startDateCalendar = Calendar.getInstance()
                startDateCalendar.time = trackingEventGroupTotal.startDate

                when(progressRange) {
                    // Weekly rows cover a single day, so only the start date is formatted.
                    MyPathProgressRange.Weekly -> {
                        dateFormat.format(startDateCalendar.time)
                    }
                    // Monthly rows cover a week, shown as "start - end" in the default date
                    // format.
                    MyPathProgressRange.Monthly -> {
                        dateFormat.format(trackingEventGroupTotal.startDate) + " - " +
                                dateFormat.format(trackingEventGroupTotal.endDate)
                    }
                    // Yearly rows cover a month, shown as its long name, for example a start in
                    // March gives "March". A null name falls back to empty text.
                    MyPathProgressRange.Yearly -> {
                        startDateCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: ""
                    }
                }
            }
        }

        Text(text = dateStr, style = theme.body)
        Spacer(Modifier.height(Dimens.rowSpacing))
        // The amount has no click modifier here, unlike the screen total.
        TrackingAmountText(trackingDetailsType, trackingEvent.amount)
    }
}

/**
 * The toggle works with localized labels rather than enum values, so labels are compared as
 * strings in both directions.
 */
@Composable
fun TimeRangeAppButtonSelector(
    initialProgressRange: MyPathProgressRange,
    onSelect: (MyPathProgressRange) -> Unit
) {
    val context = LocalContext.current

    // Remembered without keys, so labels are built once for this composable's lifetime, in enum
    // declaration order.
    val buttonLabels = remember {
        MyPathProgressRange.values().map { context.getString(getLabelResId(it)) }
    }
    // Keyed on initialProgressRange, so the highlighted label resets whenever the parent passes a
    // different range. It is never written locally.
    val selectedValue by remember(initialProgressRange) {
        mutableStateOf(context.getString(getLabelResId(initialProgressRange)))
    }

    Box(modifier = Modifier.padding(16.dp)) {
        // A tapped label is mapped back by string equality with each range's label. The first
        // match wins, and no match calls nothing.
        AppToggleButton(Modifier, false, null, selectedValue, buttonLabels) { label ->
            MyPathProgressRange.values()
                .firstOrNull { context.getString(getLabelResId(it)) == label }
                ?.let(onSelect)
        }
    }
}

@Composable
fun TrackingEvents(progressRange: MyPathProgressRange,
    trackingDetailsType: ProgressTaskType,
    trackingEventGroupTotals: List<TrackingMetric>,
    trackingEvents: List<TrackingEvent>
) {
    // zip pairs by index and stops at the shorter list, so 7 events and 6 metrics give 6 rows.
    // remember compares the keys with equals, so the fresh but equal lists from each recomposition
    // reuse the pairs.
    val rows = remember(trackingEvents, trackingEventGroupTotals) { trackingEvents.zip(trackingEventGroupTotals) }
    rows.forEach { pair ->
        val trackingEvent = pair.first
        TrackingEventRow(progressRange, trackingDetailsType, pair.second, trackingEvent)
    }
}

@Composable
fun TrackingEventsChart(trackingDetailsType: ProgressTaskType, trackingEvents: Map<String, TrackingEvent>) {
    // Scale the axis to the largest amount, or use fixed labels when every amount is zero
    val yLabels = if (trackingEvents.values.any { it.amount != 0 }) {
        // This branch only runs when the map has a nonzero amount, so max is found here. For
        // amounts 0, 3000 and 8000, max is 8000 and the labels are 0, 4000 and 8000.
        val max = trackingEvents.values.maxOfOrNull { it.amount }

        val y = max?.toFloat() ?: 0F

        listOf(0F, y / 2, y)
    } else {
        // An empty map or an all-zero map gets the fixed labels 50 and 100.
        listOf(50F, 100F)
    }

    // Picks the chart composable for the task type, and both charts get the same data and labels.
    when(trackingDetailsType) {
        ProgressTaskType.Steps -> {
            StepsChart(
                dataSet = trackingEvents,
                valuesY = yLabels,
                showPlaceholder = false
            )
        }
        ProgressTaskType.MinutesOfActivity -> {
            ActivityMinutesChart(
                dataSet = trackingEvents,
                valuesY = yLabels,
                showPlaceholder = false
            )
        }
        else -> Unit
    }
}

/**
 * Single source of range labels, used both to build the toggle and to map a tapped label back to
 * its range.
 */
fun getLabelResId(progressRange: MyPathProgressRange): Int {
    return when(progressRange) {
        MyPathProgressRange.Monthly -> R.string.myjourney_detail_range_monthly
        MyPathProgressRange.Weekly -> R.string.myjourney_detail_range_weekly
        MyPathProgressRange.Yearly -> R.string.myjourney_detail_range_yearly
    }
}
