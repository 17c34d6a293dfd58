/*
 * Provides a default birthday Date; its time of day comes from the moment the object is first
 * initialized.
 */
package app.deleteaccount

import java.util.Calendar
import java.util.Date

object DeleteAccountDefaults {
    // January 1st, 2000
    val DEFAULT_BIRTHDAY_DATE: Date = Calendar.getInstance().apply {
        set(Calendar.YEAR, 2000)
        set(Calendar.MONTH, 0)
        set(Calendar.DAY_OF_MONTH, 1)
    }.time
}
