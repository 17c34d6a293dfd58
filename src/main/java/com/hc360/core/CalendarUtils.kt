package com.hc360.core

import java.util.Date

/** Calendar keys of dates. */
object CalendarUtils {
    /** The month of a date with its year ("2024-03"), so that the same month of two years differs. */
    fun month(date: Date): String = DateUtils.monthKey(date)
}
