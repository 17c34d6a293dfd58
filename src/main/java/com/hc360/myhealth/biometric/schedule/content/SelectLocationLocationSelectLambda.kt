/*
 * Sends a chosen location to the callback wrapped in an UpdateLocation event. A null choice is
 * dropped, so no event is sent for it.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.account.BeldaZaLocation
import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateLocation

internal class SelectLocationLocationSelectLambda(
    private val onSelect: (ScheduleEvent) -> Unit
) : Function1<BeldaZaLocation?, Unit> {
    override fun invoke(p1: BeldaZaLocation?) {
        p1?.let { p1Safe ->
            onSelect(UpdateLocation(p1Safe))
        }
    }
}
