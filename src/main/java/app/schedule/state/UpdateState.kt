/*
 * Schedule event that carries the chosen BeldaZaState; equality compares that value.
 */
package app.schedule.state

import app.account.BeldaZaState

data class UpdateState(val state: BeldaZaState) : ScheduleEvent()
