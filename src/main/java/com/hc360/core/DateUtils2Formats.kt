package com.hc360.core

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The date format of the goal screens, e.g. May 31, 2024; called for a fresh value each time. */
val dateFormatter: () -> DateFormat = { formatterDisplayDate2 }

/** [date] in the format [dateFormat] gives; "" when there is no date. */
fun formatDate(date: Date?, dateFormat: () -> DateFormat): String = date?.let { dateFormat().format(it) }.orEmpty()

/** [date] in [dateFormat]; "" when there is no date. */
fun formatDate(date: Date?, dateFormat: DateFormat): String = date?.let { dateFormat.format(it) }.orEmpty()

/** [this] in [format]. */
fun Date.formatCustom(format: DateFormat): String = format.format(this)

/**
 * The shared display formats of DateUtils2.kt under one name, with the few helpers the screens
 * call beside them. The formats hold mutable state: use them on the main thread only.
 */
object DateUtils2 {
    /** E.g. May 31, 2024. */
    @JvmStatic
    fun defaultDateFormat(): SimpleDateFormat = formatterDisplayDate2

    @JvmStatic
    fun getDefaultDateFormat(): SimpleDateFormat = formatterDisplayDate2

    @JvmStatic
    fun dateFormat(): SimpleDateFormat = formatterDisplayDate2

    @JvmStatic
    fun getDateFormat(): SimpleDateFormat = formatterDisplayDate2

    @JvmStatic
    fun getDatePattern(): SimpleDateFormat = formatterDisplayDate2

    @JvmStatic
    fun defaultPattern(): SimpleDateFormat = formatterDisplayDate2

    @JvmStatic
    fun itemDateFormatter(): SimpleDateFormat = formatterDisplayDate2

    /** E.g. 05/31/2024. */
    @JvmStatic
    fun getDefaultDatePattern(): SimpleDateFormat = formatterDisplayDateShort1

    @JvmStatic
    fun displayDateFormat(): SimpleDateFormat = formatterDisplayDateShort1

    /** E.g. 05/31/2024 10:15 AM. */
    @JvmStatic
    fun getDateTimeFormat(): SimpleDateFormat = formatterDisplayDateTime2

    /** E.g. 10:15 AM. */
    @JvmStatic
    fun getTimePattern(): SimpleDateFormat = formatterDisplayTime2

    /** The full day name, e.g. Friday. */
    @JvmStatic
    fun getWeekdayPattern(): SimpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    /** E.g. May 31, 2024, with the full month name. */
    @JvmStatic
    fun getLongMonthDateYearFormat(): SimpleDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())

    /** The title of a week or month range, e.g. May 2024. */
    @JvmStatic
    fun rangeFormatter(): SimpleDateFormat = formatterDisplayMonthAndYear

    /** The title of a year range, e.g. 2024. */
    @JvmStatic
    fun yearRangeFormatter(): SimpleDateFormat = DateUtils.yearlyFormat()

    /** One end of a date range, e.g. May 31. */
    @JvmStatic
    fun rangeDatePattern(): SimpleDateFormat = formatterDisplayMonthAndDay

    @JvmStatic
    fun formatDate(date: Date, simpleDateFormat: SimpleDateFormat): String = date.format(simpleDateFormat)

    @JvmStatic
    fun format(date: Date, simpleDateFormat: SimpleDateFormat): String = date.format(simpleDateFormat)

    /** The time from [now] to [date] in words, e.g. 5 minutes ago or in 2 days. */
    @JvmStatic
    fun format(date: Date, now: Date): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            date.time, now.time, android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()

    @JvmStatic
    fun now(): Date = Date()

    /** E.g. 21st May, for a lambda that quotes the suffix into its pattern. */
    @JvmStatic
    fun formatWithSuffix(patternWithSuffix: (String) -> String, date: Date?): String =
        formatWithOrdinalSuffix(patternWithSuffix, date)

    /** The zero-based month of [date] (January is 0). */
    @JvmStatic
    fun monthOf(date: Date): Int = date.monthOf()

    /** Calendar days from today to [date]: 0 today, 1 tomorrow, negative once the date has passed. */
    @JvmStatic
    fun daysUntil(date: Date): Int {
        val today = DateUtils.startOfDay(Date())
        // Rounded, as a daylight-saving change makes a day one hour shorter or longer.
        return Math.round((DateUtils.startOfDay(date).time - today.time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }
}
