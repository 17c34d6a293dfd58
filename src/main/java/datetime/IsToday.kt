package datetime

import com.hc360.core.DateUtils
import java.util.Date

/** Whether [date] falls on today's calendar day in the device's zone. */
fun isToday(date: Date): Boolean = DateUtils.dayKey(date) == DateUtils.dayKey(Date())
