package com.hc360.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val dateTimeMillisUtcFormat: SimpleDateFormat by lazy { createDateTimeMillisUtcFormat() }
private val dateTimeUtcFormat: SimpleDateFormat by lazy { createDateTimeUtcFormat() }
private val dateTimeMillisFormat: SimpleDateFormat by lazy { createDateTimeMillisFormat() }
private val dateTimeFormat: SimpleDateFormat by lazy { createDateTimeFormat() }
private val RFC3339Format: SimpleDateFormat by lazy { createRFC3339Format() }
private val RFC3339FormatTimezone: SimpleDateFormat by lazy { createRFC3339FormatTimezone() }
private val dateFormat: SimpleDateFormat by lazy { createDateFormat() }
private val dateFormatTimezoneBased: SimpleDateFormat by lazy { createDateFormatTimezoneBased() }

// The server writes times in UTC as 2024-05-31T08:15:00.000Z and plain dates as 2024-05-31.
private fun createDateTimeMillisUtcFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
private fun createDateTimeUtcFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
private fun createDateTimeMillisFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
private fun createDateTimeFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
private fun createRFC3339Format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
private fun createRFC3339FormatTimezone() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
private fun createDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
private fun createDateFormatTimezoneBased() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)

fun String.parseDate(): Date = dateFormat.parse(this)!!

fun Long.formatMillis(): String = dateFormat.format(Date(this))

fun Date.formatDate(): String = dateFormat.format(this)

fun Date.formatDateWithZone(): String = dateFormatTimezoneBased.format(this)

fun String.parseDateFlexible(useGmt: Boolean): Date? {
    val formatsToTry = listOf(
        dateTimeMillisUtcFormat,
        dateTimeUtcFormat,
        createRFC3339FormatTimezone(),
        RFC3339Format,
        dateTimeMillisFormat,
        dateTimeFormat
    )
    // Formats are tried in list order and the first that parses wins. Parsing may stop before the
    // end of the string, so an earlier format that matches only a prefix still takes the input.
    formatsToTry.forEach { fmt ->
        try {
            // The zone is set before parsing so that input without its own offset is read as GMT or in the default zone.
            fmt.timeZone = if (useGmt) TimeZone.getTimeZone("GMT") else TimeZone.getDefault()
            return fmt.parse(this)!!
        } catch (e: ParseException) {
            // try next format
        }
    }
    // last resort: the plain date format
    return try { dateFormat.parse(this)!! } catch (_: ParseException) { null }
}

fun Date.formatRfc3339(): String = RFC3339Format.apply { timeZone = TimeZone.getTimeZone("GMT") }.format(this)

fun Date?.formatRfc3339Timezone(): String = RFC3339FormatTimezone.format(this)

/**
 * Moves the time to the last millisecond of the same day in the default zone. For example, 10:15
 * becomes 23:59:59.999.
 */
fun Date?.endOfDay(): Date {
    val calendar = Calendar.getInstance().apply {
        time = this@endOfDay
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    return calendar.time
}

/**
 * The date helpers above under one name, for callers in Java and Kotlin alike: server strings in
 * and out, day and month keys, and the short texts shown on screen.
 */
object DateUtils {
    @JvmStatic
    fun formatDate(date: Date): String = date.formatDate()

    @JvmStatic
    fun formatDate(date: Date, format: SimpleDateFormat): String = date.format(format)

    @JvmStatic
    fun yearlyFormat(): SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    @JvmStatic
    fun formatDateTimezoneBased(date: Date): String = date.formatDateWithZone()

    @JvmStatic
    fun formatTimestamp(date: Date): String = date.formatRfc3339()

    @JvmStatic
    fun formatDateTime(date: Date): String = date.formatRfc3339()

    /** The local time with its zone offset, e.g. 2024-05-31T10:15:00.000+02:00. */
    @JvmStatic
    fun format(date: Date): String = date.formatRfc3339Timezone()

    @JvmStatic
    fun parseDate(text: String, useGmt: Boolean): Date? = text.parseDateFlexible(useGmt)

    @JvmStatic
    fun parse(text: String): Date = text.parseDateFlexible(false) ?: throw ParseException("Unparseable date: \"$text\"", 0)

    @JvmStatic
    fun parseOrNull(text: String?, withZ: Boolean = false): Date? = text?.parseDateFlexible(withZ)

    /** A server time (UTC) as a Date. */
    @JvmStatic
    fun toInstant(text: String): Date = text.parseDateFlexible(true) ?: throw ParseException("Unparseable date: \"$text\"", 0)

    /** A server time (UTC) as the Date shown to the user. */
    @JvmStatic
    fun toDisplayTime(text: String): Date = toInstant(text)

    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic
    fun endOfDay(date: Date): Date = date.endOfDay()

    /** Groups times by calendar day, e.g. 2024-05-31. */
    @JvmStatic
    fun dayKey(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /** Groups times by month, e.g. 2024-05. */
    @JvmStatic
    fun monthKey(date: Date): String = SimpleDateFormat("yyyy-MM", Locale.US).format(date)

    /** The short day name, e.g. Fri. */
    @JvmStatic
    fun dayLabel(date: Date): String? = date.dayOfWeekName()

    @JvmStatic
    fun dayNumber(date: Date): Int = date.dayOfMonth()

    /** E.g. 31 May, 10:15 AM. */
    @JvmStatic
    fun dayMonthHour(date: Date): String = SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()).format(date)

    /** Epoch milliseconds as the calendar date they fall on in UTC. */
    @JvmStatic
    fun toLocalDate(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()

    /** The start of the given day in the device's zone. */
    @JvmStatic
    fun toDate(localDate: LocalDate): Date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

    /** E.g. 05/31/2024. */
    @JvmStatic
    fun toReadableDate(date: Date): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)

    /** Reads a date written by [toReadableDate] as midnight UTC of that day. */
    @JvmStatic
    fun toUtcDate(readableDate: String): Date =
        SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(readableDate)!!
}
