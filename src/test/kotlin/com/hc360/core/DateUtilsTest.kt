/*
 * Checks the date helpers of com.hc360.core: flexible parsing of timestamps and day strings, end
 * of day with its day key, and counting days from today.
 */
package com.hc360.core

import java.time.Instant
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilsTest {
    @Test
    fun serverTimesAreReadAsUtcAndDatesFallBackToTheDayFormat() {
        // A Z-suffixed time with milliseconds is read as UTC, so its epoch milliseconds match
        // Instant.parse.
        assertEquals(Instant.parse("2024-05-31T08:15:00Z").toEpochMilli(),
            "2024-05-31T08:15:00.000Z".parseDateFlexible(true)!!.time)
        // A bare day parses at local midnight, hour 0; Calendar months start at zero, so MAY is 4.
        val day = Calendar.getInstance().apply { time = "2024-05-31".parseDateFlexible(false)!! }
        assertEquals(listOf(2024, Calendar.MAY, 31, 0), listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
            day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.HOUR_OF_DAY)))
        // Unparseable text gives null instead of throwing.
        assertNull("not a date".parseDateFlexible(true))
    }

    @Test
    fun endOfDayIsTheDaysLastMillisecond() {
        // endOfDay keeps the date and moves the time to 23:59:59.999, so dayKey still names the
        // same day.
        val end = Calendar.getInstance().apply { time = "2024-05-31".parseDate().endOfDay() }
        assertEquals(listOf(31, 23, 59, 59, 999), listOf(end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.HOUR_OF_DAY),
            end.get(Calendar.MINUTE), end.get(Calendar.SECOND), end.get(Calendar.MILLISECOND)))
        assertEquals("2024-05-31", DateUtils.dayKey(end.time))
    }

    @Test
    fun daysFromTodayCountsAcrossYears() {
        // 400 days ahead always crosses a year boundary, which the count must span.
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 400) }.time
        assertEquals(400, later.daysFromToday())
    }
}
