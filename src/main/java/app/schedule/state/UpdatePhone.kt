/*
 * Schedule event that carries the phone number as a non-null String.
 */
package app.schedule.state

data class UpdatePhone(val phoneNumber: String) : ScheduleEvent()
