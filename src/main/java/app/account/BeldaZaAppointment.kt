/*
 * Pairs an appointment date with a location; the mock takes the current time when first loaded.
 */
package app.account

import java.util.Date

data class BeldaZaAppointment (
    val timestamp:Date,
    val location: BeldaZaLocation
) {
    companion object {

        val mock = BeldaZaAppointment(Date(), BeldaZaLocation.mock)
    }
}
