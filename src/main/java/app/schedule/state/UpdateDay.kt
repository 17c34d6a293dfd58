/*
 * Schedule event that carries the chosen day as a java.util.Date value.
 */
package app.schedule.state

import java.util.Date

data class UpdateDay(val day: Date) : ScheduleEvent()
