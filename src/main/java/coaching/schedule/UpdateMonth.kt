/*
 * Carries a picked month as one kind of ScheduleUpdate.
 */
package coaching.schedule

import java.util.Date

data class UpdateMonth(val month: Date) : ScheduleUpdate()
