package com.hc360.entities

import java.io.Serializable
import java.util.Calendar
import java.util.Date

enum class MyPathProgressRange : Serializable {
    Weekly,
    Monthly,
    Yearly;

    /**
     * Adds one period in the default time zone; month ends clamp, so Jan 31 plus Monthly gives Feb
     * 28 or 29.
     */
    fun nextPeriod(from: Date): Date {
        val c = Calendar.getInstance()
        c.time = from
        when (this) {
            Weekly -> c.add(Calendar.WEEK_OF_YEAR, 1)
            Monthly -> c.add(Calendar.MONTH, 1)
            Yearly -> c.add(Calendar.YEAR, 1)
        }
        return c.time
    }

    companion object {
        // Sets the given calendar field to the given value, then truncates the time to the start of that day.
        fun startOfDayInMonth(field: Int, value: Int): Date {
            val calendar = Calendar.getInstance()
            // Fields that are not set keep today's values.
            calendar[field] = value
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }
    }
}
