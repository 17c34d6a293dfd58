/*
 * Sends a chosen day to the callback as an UpdateDay event. A null date is ignored and sends no
 * event.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateDay
import java.util.Date

internal class SelectTimeSlotDaySelectLambda(
    private val onSelect: (ScheduleEvent) -> Unit
) : Function1<Date?, Unit> {
    override fun invoke(p1: Date?) {
        p1?.let { p1Safe ->
            onSelect(UpdateDay(p1Safe))
        }
    }
}
