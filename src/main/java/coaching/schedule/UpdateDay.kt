/*
 * Carries a picked day as one kind of ScheduleUpdate.
 */
package coaching.schedule

import java.util.Date

data class UpdateDay(val day: Date) : ScheduleUpdate()
