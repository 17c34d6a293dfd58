/*
 * Event carrying the birthday as a string, a DeleteAccountEvent subtype.
 */
package app.deleteaccount

data class DeleteAccountRequest(val birthday: String) : DeleteAccountEvent()
