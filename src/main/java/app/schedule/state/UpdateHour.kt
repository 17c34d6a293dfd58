/*
 * Schedule event that carries the chosen hour slot as a java.util.Date.
 */
package app.schedule.state

import java.util.Date

data class UpdateHour(val hour: Date) : ScheduleEvent()
