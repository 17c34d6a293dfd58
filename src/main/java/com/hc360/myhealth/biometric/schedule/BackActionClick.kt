/*
 * Wraps an event callback as a no-argument click handler that always sends SimpleAction.Back to
 * it.
 */
package com.hc360.myhealth.biometric.schedule

import app.schedule.state.ScheduleEvent
import app.schedule.state.SimpleAction

private class BackActionClick(
    val onEvent: (ScheduleEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(SimpleAction.Back)
    }
}
