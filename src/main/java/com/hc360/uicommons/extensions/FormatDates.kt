package com.hc360.uicommons.extensions

import android.content.Context
import java.util.Date

/** "Completed on <date>", or "Completed" without a date (see completedOnEndDateFormattedOrNull). */
fun Context.formatCompletedDate(date: Date?): String = completedOnEndDateFormattedOrNull(date)

/** "End date <date>", or null without a date (see startEndDatesFormattedOrNull). */
fun Context.formatEndDate(date: Date?): String? = startEndDatesFormattedOrNull(date)
