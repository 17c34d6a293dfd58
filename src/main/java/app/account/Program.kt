/*
 * Immutable value describing a program: its identity, reward caps, date range, categories, levels
 * and current level. It also carries three optional reward parts (hra, beldaZa and coaching
 * sessions), each with an include flag, a gatekeeper flag, a reward type and an amount. Coaching
 * has no start or end dates, unlike the other two.
 */
package app.account

import com.hc360.entities.ContentCategory
import com.hc360.entities.RewardType
import java.util.Date
import java.util.UUID

/**
 * Generated equality compares every field, including the levels and gateKeeperItems lists. The
 * reward types, the hra and beldaZa dates, currentLevel and gateKeeperItems may be null.
 */
data class Program
(
    val id: UUID,
    val name: String,
    val description: String,
    val imagePath: String?,
    val maxRewardAmount: Int,
    val maxRewardAmountCash: Int,

    val startDate: Date,
    val endDate: Date,

    val categories: List<ContentCategory>,
    val levels: List<ProgramLevel>,
    val currentLevel: ProgramLevel?,

    val includeHra: Boolean,
    val hraIsGatekeeper: Boolean,
    val hraStartDate: Date?,
    val hraEndDate: Date?,
    val hraRewardType: RewardType?,
    val hraRewardAmount: Int,

    val includeBeldaZa: Boolean,
    val beldaZaIsGatekeeper: Boolean,
    val beldaZaStartDate: Date?,
    val beldaZaEndDate: Date?,
    val beldaZaRewardType: RewardType?,
    val beldaZaRewardAmount: Int,

    val includeCoachingSessions: Boolean,
    val coachingIsGatekeeper: Boolean,
    val coachingRewardAmount: Int,
    val coachingRewardType: RewardType?,

    val nicotineAttestationTitle: String?,
    val nicotineAttestationDesc: String?,

    val gateKeeperItems: List<GatekeeperActivity>?
)
