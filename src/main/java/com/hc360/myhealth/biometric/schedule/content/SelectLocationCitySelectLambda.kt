/*
 * Sends a chosen city to the callback as an UpdateCity event. A null choice sends no event, so
 * nulls never reach UpdateCity.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.account.BeldaZaCity
import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateCity

internal class SelectLocationCitySelectLambda(
    private val onSelect: (ScheduleEvent) -> Unit
) : Function1<BeldaZaCity?, Unit> {
    override fun invoke(p1: BeldaZaCity?) {
        p1?.let { p1Safe ->
            onSelect(UpdateCity(p1Safe))
        }
    }
}
