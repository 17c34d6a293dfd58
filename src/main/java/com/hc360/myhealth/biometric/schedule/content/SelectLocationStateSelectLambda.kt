/*
 * Wraps a chosen state in an UpdateState event and sends it to the callback. A null choice is
 * dropped and sends no event.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.account.BeldaZaState
import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdateState

internal class SelectLocationStateSelectLambda(
    private val onSelect: (ScheduleEvent) -> Unit
) : Function1<BeldaZaState?, Unit> {
    override fun invoke(p1: BeldaZaState?) {
        p1?.let { p1Safe ->
            onSelect(UpdateState(p1Safe))
        }
    }
}
