package dates

import com.hc360.core.DateUtils
import java.util.Calendar
import java.util.Date

/** Whether the date falls on today's calendar day in the device's zone. */
val Date.isToday: Boolean
    get() = DateUtils.dayKey(this) == DateUtils.dayKey(Date())

/** Whether the date falls on the calendar day before today. */
val Date.isYesterday: Boolean
    get() = DateUtils.dayKey(this) == DateUtils.dayKey(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)
