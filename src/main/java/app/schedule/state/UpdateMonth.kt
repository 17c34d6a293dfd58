/*
 * Schedule event that carries the chosen month as a java.util.Date value.
 */
package app.schedule.state

import java.util.Date

data class UpdateMonth(val month: Date) : ScheduleEvent()
