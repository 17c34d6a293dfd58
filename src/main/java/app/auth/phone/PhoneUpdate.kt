/*
 * Carries a phone number and SMS code, either of which may be null, as a user interaction.
 */
package app.auth.phone

data class PhoneUpdate(
    val phone: String?,
    val smsCode: String?,
) : UserInteract() {

    override fun toString(): String = "Update(phone=$phone, smsCode=$smsCode)"
}
