package com.hc360.notifications.content

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The date of a separator row older than yesterday, e.g. "March 4, 2024". */
internal val dateFormat: SimpleDateFormat
    get() = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())

/** The time shown on each notification row, e.g. "3:05 PM". */
internal val timeFormat: SimpleDateFormat
    get() = SimpleDateFormat("h:mm a", Locale.getDefault())

internal fun Date.toFormattedString(format: SimpleDateFormat): String = format.format(this)

internal fun Date.isToday(): Boolean = isSameDay(Calendar.getInstance())

internal fun Date.isYesterday(): Boolean = isSameDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) })

private fun Date.isSameDay(day: Calendar): Boolean {
    val date = Calendar.getInstance().apply { time = this@isSameDay }
    return date.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
        date.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
}
