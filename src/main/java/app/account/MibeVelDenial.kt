/*
 * Records a denial with its id, reason id and text, and optional dates.
 */
package app.account

import java.util.Date
import java.util.UUID

data class MibeVelDenial(val id: Int, val deniedReasonId: UUID, val deniedReason: String, val deniedDate: Date?, val cutoffDate: Date?)
