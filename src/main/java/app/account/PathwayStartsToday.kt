/*
 * An ActivityNotice subtype holding a pathway's id and name, compared by both as a data class.
 */
package app.account

import java.util.UUID

data class PathwayStartsToday(
    val pathwayId: UUID,
    val pathwayName: String
) : ActivityNotice()
