package dates

import java.util.Calendar
import java.util.Date

/** True when this date falls in the current calendar year of the device's time zone. */
fun Date.isThisYear(): Boolean {
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { time = this@isThisYear }
    return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
}

/** True when this date falls on today's calendar day. */
val Date.isToday: Boolean
    get() = isSameDay(this, Calendar.getInstance())

/** True when this date falls on yesterday's calendar day. */
val Date.isYesterday: Boolean
    get() = isSameDay(this, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) })

private fun isSameDay(date: Date, day: Calendar): Boolean {
    val then = Calendar.getInstance().apply { time = date }
    return then.get(Calendar.YEAR) == day.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
}
