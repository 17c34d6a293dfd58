/*
 * Sends a chosen month to the callback as an UpdateMonth event. A null date is ignored and sends
 * no event.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateMonth
import java.util.Date

internal class SelectTimeSlotMonthSelectLambda(
    private val onSelect: (ScheduleEvent) -> Unit
) : Function1<Date?, Unit> {
    override fun invoke(p1: Date?) {
        p1?.let { p1Safe ->
            onSelect(UpdateMonth(p1Safe))
        }
    }
}
