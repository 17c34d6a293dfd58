/*
 * Immutable value pairing a nullable company code with a nullable hideGender flag.
 */
package app.account

data class CompanyCodeAndGender(val code: String?, val hideGender: Boolean?)
