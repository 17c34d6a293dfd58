/*
 * Holds a location id, a timestamp string and a phone number together.
 */
package app.account

data class CreateBeldaZaAppointment(val locationId: Int, val timestamp: String, val phoneNumber: String)
