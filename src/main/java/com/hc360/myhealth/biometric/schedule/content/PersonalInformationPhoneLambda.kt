/*
 * Turns each phone text change into an UpdatePhone event and sends it to the callback, after
 * running the text through InputValidator.addCountryCode.
 */
package com.hc360.myhealth.biometric.schedule.content

import app.events.InputValidator
import app.schedule.state.ScheduleEvent
import app.schedule.state.UpdatePhone

internal class PersonalInformationPhoneLambda(
    private val onChange: (ScheduleEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onChange(UpdatePhone(InputValidator.addCountryCode(p1)))
    }
}
