/*
 * Holds one leaderboard challenge: its schedule, place rewards, author, leaderboard position,
 * joined friends and join or invite flags. It can flatten itself into the shared
 * ChallengeCommonData form, tagged as a leaderboard.
 */
package app.account

import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeStats
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.Friend
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import java.util.Date
import java.util.UUID

/**
 * The three reward fields are nullable, so any place can lack a points value.
 */
data class ChallengeLeaderboard(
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
    val isUserInvited: Boolean,
    val isItMeTheAuthor: Boolean,
    val author: ChallengeParticipant?,
    val leaderboardPosition: LeaderboardPosition?,
    val joinedFriends: List<Friend>,
    val stats: ChallengeStats?,
    val isUserJoined: Boolean,
    val hasRewards: Boolean,
    val categoryIconPath: String?,
) {

    /**
     * Builds the common form by passing arguments by position, so their order must match
     * ChallengeCommonData's constructor. isUserInvited, leaderboardPosition, joinedFriends and
     * isUserJoined are not carried over.
     */
    fun toListItem(): ChallengeCommonData {
        return ChallengeCommonData(
            ChallengeType.LEADERBOARD,
            id,
            name,
            coverPath,
            status,
            description,
            taskType,
            startDate,
            endDate,
            durationDays,
            pointsFirstPositionReward,
            pointsSecondPositionReward,
            pointsThirdPositionReward,
            author,
            isItMeTheAuthor,
            stats,
            hasRewards,
            categoryIconPath,
        )
    }

}
