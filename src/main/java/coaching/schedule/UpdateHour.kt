/*
 * Carries a picked hour as one kind of ScheduleUpdate.
 */
package coaching.schedule

import java.util.Date

data class UpdateHour(val hour: Date) : ScheduleUpdate()
