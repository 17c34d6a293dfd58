package dates

import java.util.Calendar
import java.util.Date

/** True when this date falls in the current calendar year of the device's time zone. */
fun Date.isThisYear(): Boolean {
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { time = this@isThisYear }
    return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
}
