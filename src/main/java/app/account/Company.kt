/*
 * Immutable company record with name, code, an optional logo path and optional contact person
 * fields, plus two prebuilt instances.
 */
package app.account

import java.util.UUID

data class Company (
    val id: UUID,
    val name: String,
    val companyCode: String,
    val logoPath: String?,
    val contactPersonName: String?,
    val contactPersonTitle: String?,
    val contactPersonEmail: String?,
    val contactPersonPhoneNumber: String?
) {
    companion object {
        /**
         * Blank name and code with a random id made once at class load, so a separately built
         * blank company never equals this one.
         */
        val empty: Company = Company (
            UUID.randomUUID(),
            "",
            "",
            null,
            null,
            null,
            null,
            null
        )
        /**
         * Sample company with a logo URL, no contact details and its own random id.
         */
        val mock = Company (
            UUID.randomUUID(),
            "The Company name",
            "HC360",
            "https://www.palco23.com/files/2020/19_redaccion/fitness/crossfit/crossfit-ejercicio-948.jpg",
            null,
            null,
            null,
            null
        )
    }
}
