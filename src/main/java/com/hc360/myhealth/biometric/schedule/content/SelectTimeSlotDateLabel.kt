/*
 * Labels a date with the pattern "EEEE, MMMM d", which gives the full weekday, the full month and
 * the day, such as "Tuesday, March 5".
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import com.hc360.core.format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Date

internal object SelectTimeSlotDateLabel : Function3<Date?, Composer, Int, String> {
    override fun invoke(p1: Date?, p2: Composer, p3: Int): String {
        // The names follow the device's default locale, and a null date gives an empty string.
        return p1?.let { date ->
            date.format(SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()))
        } ?: ""
    }
}
