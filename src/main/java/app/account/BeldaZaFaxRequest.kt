package app.account

/**
 * What the user sends to fax a screening result to a physician: the physician's details, how the
 * user can be reached, and their consent.
 */
data class BeldaZaFaxRequest(
    val consentGiven: Boolean,
    val physicianName: String?,
    val physicianClinic: String,
    val physicianFax: String,
    val physicianPhone: String,
    val userEmail: String,
    val userPhoneNumber: String,
    val includeEmail: Boolean,
)
