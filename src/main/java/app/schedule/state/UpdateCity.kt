/*
 * Schedule event that carries the chosen city as a BeldaZaCity, compared by value.
 */
package app.schedule.state

import app.account.BeldaZaCity

data class UpdateCity(val city: BeldaZaCity) : ScheduleEvent()
