/*
 * Labels a time slot by formatting its date with the shared formatterDisplayTime2 through the
 * format extension.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import com.hc360.core.format
import com.hc360.core.formatterDisplayTime2
import java.util.Date

internal object SelectTimeSlotTimeLabel : Function3<Date?, Composer, Int, String> {
    override fun invoke(p1: Date?, p2: Composer, p3: Int): String {
        // A null date skips formatting and returns an empty string.
        return p1?.let { date ->
            date.format(formatterDisplayTime2)
        } ?: ""
    }
}
