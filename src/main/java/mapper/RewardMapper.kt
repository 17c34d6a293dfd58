package mapper

import java.util.Calendar
import java.util.Date

/**
 * Relative-day tests of the rewards history rows.
 */
object RewardMapper {
    /** True when [date] falls on the current calendar day. */
    fun isToday(date: Date): Boolean = daysAgo(date) == 0

    /** True when [date] falls on the calendar day before today. */
    fun isYesterday(date: Date): Boolean = daysAgo(date) == 1

    private fun daysAgo(date: Date): Int? {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        for (offset in 0..1) {
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            ) return offset
            today.add(Calendar.DAY_OF_YEAR, -1)
        }
        return null
    }
}
