/*
 * Immutable value for one program level, holding its reward amount threshold and active and capped
 * flags.
 */
package app.account

import java.util.UUID

data class ProgramLevel
(
    val id: UUID,
    val name: String,
    val description: String,
    val rewardAmountThreshold: Int,
    val isActive: Boolean,
    val isCapped: Boolean,
    val levelInfo: String
)
