/*
 * Sends a chosen hour to the callback as an UpdateHour event. A null date is ignored and sends no
 * event.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateHour
import java.util.Date

internal class SelectTimeSlotHourSelectLambda(
    private val onSelect: (ScheduleEvent) -> Unit
) : Function1<Date?, Unit> {
    override fun invoke(p1: Date?) {
        p1?.let { p1Safe ->
            onSelect(UpdateHour(p1Safe))
        }
    }
}
