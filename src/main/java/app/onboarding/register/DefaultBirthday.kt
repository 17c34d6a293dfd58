/*
 * Fixed default birthday. Calendar month 0 is January, and the time of day comes from
 * initialisation.
 */
package app.onboarding.register

import java.util.Calendar
import java.util.Date

val DEFAULT_BIRTHDAY_DATE: Date = Calendar.getInstance().apply {
    set(Calendar.YEAR, 2000)
    set(Calendar.MONTH, 0)
    set(Calendar.DAY_OF_MONTH, 1)
}.time
