/*
 * Builds the day label by passing DaySuffixQuote as the pattern builder, together with the date,
 * which may be null, to formatWithOrdinalSuffix.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import com.hc360.core.formatWithOrdinalSuffix
import java.util.Date

internal object SelectTimeSlotDayLabel : Function3<Date?, Composer, Int, String> {
    override fun invoke(p1: Date?, p2: Composer, p3: Int): String = formatWithOrdinalSuffix(DaySuffixQuote, p1)
}
