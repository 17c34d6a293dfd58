/*
 * Wraps one company code string as its own typed value.
 */
package app.account

data class CompanyCode (
    val code: String
)
