/*
 * Event carrying a chosen date, as one subtype of DeleteAccountEvent.
 */
package app.deleteaccount

import java.util.Date

data class DateSelected(val date: Date) : DeleteAccountEvent()
