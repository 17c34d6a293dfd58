/*
 * Carries an entered phone number as one kind of ScheduleUpdate.
 */
package coaching.schedule

data class UpdatePhone(val phoneNumber: String) : ScheduleUpdate()
