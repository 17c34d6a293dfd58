package app.account

/**
 * All four fields are non-null, so absent parts are held as empty strings.
 */
data class PhoneNumber (
    val phone: String,
    val ext: String,
    val use: String,
    val type: String
) {
    // ext and use are always empty when built from a phone and its type
    constructor(phone: String, type: String) : this(phone, "", "", type)
}
