/*
 * Subtype of ActivityNotice that holds only a request id, compared by value.
 */
package app.account

import java.util.UUID

data class CashRequestAccept(val requestId: UUID) : ActivityNotice()
