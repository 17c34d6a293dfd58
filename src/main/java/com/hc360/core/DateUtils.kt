package com.hc360.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private val dateTimeFormat1: SimpleDateFormat by lazy { createDateTimeFormat1() }
private val dateTimeFormat2: SimpleDateFormat by lazy { createDateTimeFormat2() }
private val dateTimeFormat3: SimpleDateFormat by lazy { createDateTimeFormat3() }
private val dateTimeFormat4: SimpleDateFormat by lazy { createDateTimeFormat4() }
private val RFC3339Format: SimpleDateFormat by lazy { createRFC3339Format() }
private val RFC3339FormatTimezone: SimpleDateFormat by lazy { createRFC3339FormatTimezone() }
private val dateFormat: SimpleDateFormat by lazy { createDateFormat() }
private val dateFormatTimezoneBased: SimpleDateFormat by lazy { createDateFormatTimezoneBased() }

fun String.parseDate(): Date = dateFormat.parse(this)!!

fun Long.formatMillis(): String = dateFormat.format(Date(this))

fun Date.formatDate(): String = dateFormat.format(this)

fun Date.formatDateWithZone(): String = dateFormatTimezoneBased.format(this)

fun String.parseDateFlexible(useGmt: Boolean): Date? {
    val formatsToTry = listOf(
        dateTimeFormat1,
        dateTimeFormat2,
        dateTimeFormat3,
        dateTimeFormat4,
        RFC3339Format
    )
    // Formats are tried in list order and the first that parses wins. Parsing may stop before the
    // end of the string, so an earlier format that matches only a prefix still takes the input.
    formatsToTry.forEach { fmt ->
        try {
            // The zone is set before parsing so that input without its own offset is read as GMT.
            if (useGmt) fmt.timeZone = TimeZone.getTimeZone("GMT")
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
