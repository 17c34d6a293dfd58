// Part of the stand-in backend (see StubServer): the days of tracked amounts, for the tracking list's
// date filter and the progress metrics (Handlers).
package com.hc360.stubserver

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal object TrackingDays {

    /** The day of a "yyyy-MM-dd" text, or of a date-time text in its own zone; null when unreadable. */
    fun dayOf(text: String?): LocalDate? {
        if (text.isNullOrBlank()) return null
        return runCatching { LocalDate.parse(text.take(10)) }.getOrNull()
    }

    /**
     * Whether an amount of [day] ("yyyy-MM-dd") lies between the bounds: day-only bounds include
     * both ends; zoned bounds compare the start of the day in the bound's zone, the end excluded.
     * An amount without a readable day is kept.
     */
    fun within(day: String?, start: String?, end: String?): Boolean {
        val d = dayOf(day) ?: return true
        return (start == null || after(d, start)) && (end == null || before(d, end))
    }

    private fun zoned(text: String): OffsetDateTime? =
        if (text.length > 10) runCatching { OffsetDateTime.parse(text) }.getOrNull() else null

    private fun after(d: LocalDate, start: String): Boolean {
        val z = zoned(start) ?: return dayOf(start)?.let { !d.isBefore(it) } ?: true
        return !d.atStartOfDay(z.offset).toOffsetDateTime().isBefore(z.toLocalDate().atStartOfDay(z.offset).toOffsetDateTime())
    }

    private fun before(d: LocalDate, end: String): Boolean {
        val z = zoned(end) ?: return dayOf(end)?.let { !d.isAfter(it) } ?: true
        return d.atStartOfDay(z.offset).toOffsetDateTime().isBefore(z)
    }

    /** The moment of a date-time text (with its zone, or UTC), or of a day's start in UTC; null when unreadable. */
    fun instantOf(text: String?): java.time.Instant? {
        if (text.isNullOrBlank()) return null
        return zoned(text)?.toInstant() ?: runCatching { java.time.LocalDateTime.parse(text.removeSuffix("Z")).toInstant(java.time.ZoneOffset.UTC) }.getOrNull()
            ?: dayOf(text)?.atStartOfDay(java.time.ZoneOffset.UTC)?.toInstant()
    }

    /** A day's first or last moment in the server's zone, as the app's date-time texts read it. */
    fun format(day: LocalDate, endOfDay: Boolean): String {
        val time = if (endOfDay) day.atTime(23, 59, 59) else day.atStartOfDay()
        return time.atZone(ZoneId.systemDefault()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
