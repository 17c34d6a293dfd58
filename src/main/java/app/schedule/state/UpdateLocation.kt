/*
 * Schedule event that carries the chosen BeldaZaLocation; as a data class, it compares by value.
 */
package app.schedule.state

import app.account.BeldaZaLocation

data class UpdateLocation(val location: BeldaZaLocation) : ScheduleEvent()
