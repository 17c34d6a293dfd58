/*
 * A no-argument callback that sends ScheduleUpdateMode.Select to onUpdate each time it is invoked.
 */
package com.hc360.coaching.schedule.content

import schedule.ScheduleUpdateMode

internal class ScheduleCoachingSelectLambda(
    private val onUpdate: (ScheduleUpdateMode) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onUpdate(ScheduleUpdateMode.Select)
    }
}
