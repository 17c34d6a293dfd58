/*
 * Holds an optional company code and an optional email, both defaulting to null.
 */
package app.account

data class CompanyCodeOrEmail
(
    val code: String? = null,
    val email: String? = null
)
