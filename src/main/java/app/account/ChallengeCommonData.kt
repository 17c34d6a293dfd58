/*
 * Holds one challenge's display fields as an immutable data class, with no logic beyond Kotlin's
 * generated equality, hashing, toString and copy.
 */
package app.account

import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.TaskType
import java.util.Date
import java.util.UUID

/**
 * The three position reward points, author, stats, cover path and category icon path may be null,
 * so readers must handle their absence; nothing here ties endDate to startDate plus durationDays.
 */
data class ChallengeCommonData(
    val challengeType: ChallengeType,
    val id: UUID,
    val name: String,
    val coverPath: String?,
    val status: ChallengeStatus,
    val description: String,
    val taskType: TaskType,
    val startDate: Date,
    val endDate: Date,
    val durationDays: Int,
    val pointsFirstPositionReward: Int?,
    val pointsSecondPositionReward: Int?,
    val pointsThirdPositionReward: Int?,

    val author: ChallengeParticipant?,
    val isItMeTheAuthor: Boolean,
    val stats: ChallengeStats?,
    val hasRewards: Boolean,
    val categoryIconPath: String?

)
