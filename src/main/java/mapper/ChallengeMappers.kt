/*
 * Converts challenge payloads from the backend into the app's challenge entities. The small enum
 * converters are exhaustive whens, so a constant added to a DTO enum needs a case here before the
 * code compiles. toChallengeModel passes the signed-in user's id to every participant it builds.
 * These are the author and, for leaderboard challenges, the user's own row. Each participant whose
 * id equals that id is flagged as me.
 */
package mapper

import com.hc360.core.DateUtils
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.DisplayTypeEnum
import com.hc360.entities.LeaderboardInfo
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.openapi.data.RoleDTO
import com.hc360.openapi.data.ChallengeParticipantDTO
import com.hc360.openapi.data.ChallengeStatusDTO
import com.hc360.openapi.data.ChallengeTransportDTO
import com.hc360.openapi.data.ChallengeTypeDTO
import com.hc360.openapi.data.DisplayTypeEnumDTO
import com.hc360.openapi.data.UserLeaderboardResponseDTO
import com.hc360.openapi.data.UserStatusDTO
import java.util.UUID

/**
 * Each status keeps its name except CompletedChallengeStatus, which becomes FINISHED.
 */
fun ChallengeStatusDTO.toChallengeStatus(): ChallengeStatus = when (this) {
    ChallengeStatusDTO.ActiveChallengeStatus -> ChallengeStatus.ACTIVE
    ChallengeStatusDTO.AvailableChallengeStatus -> ChallengeStatus.AVAILABLE
    ChallengeStatusDTO.CompletedChallengeStatus -> ChallengeStatus.FINISHED
    ChallengeStatusDTO.JoinedChallengeStatus -> ChallengeStatus.JOINED
    ChallengeStatusDTO.GracePeriodChallengeStatus -> ChallengeStatus.GRACE_PERIOD
}

fun ChallengeTypeDTO.toChallengeType(): ChallengeType = when (this) {
    ChallengeTypeDTO.ChallengeTypeLeaderboard -> ChallengeType.LEADERBOARD
    ChallengeTypeDTO.ChallengeTypeMapRace -> ChallengeType.MAP_RACE
    ChallengeTypeDTO.ChallengeTypeTarget -> ChallengeType.TARGET
    ChallengeTypeDTO.ChallengeTypeRelayRace -> ChallengeType.RELAY_RACE
}

/**
 * Average maps to DAILY_AVERAGE and Contribution to TOTAL_CONTRIBUTION; the result is carried into
 * the user's LeaderboardPosition.
 */
fun DisplayTypeEnumDTO.toDisplayType(): DisplayTypeEnum = when (this) {
    DisplayTypeEnumDTO.DisplayTypeAverage -> DisplayTypeEnum.DAILY_AVERAGE
    DisplayTypeEnumDTO.DisplayTypeContribution -> DisplayTypeEnum.TOTAL_CONTRIBUTION
}

/**
 * Roles map one to one by name; the result goes into each ChallengeParticipant.
 */
fun RoleDTO.toUserRole(): UserRole = when (this) {
    RoleDTO.SuperAdmin -> UserRole.SUPER_ADMIN
    RoleDTO.CompanyAdmin -> UserRole.COMPANY_ADMIN
    RoleDTO.User -> UserRole.USER
}

fun UserStatusDTO.toUserStatus(): UserStatus = when (this) {
    UserStatusDTO.Active -> UserStatus.ACTIVE
    UserStatusDTO.Inactive -> UserStatus.INACTIVE
    UserStatusDTO.Anonymized -> UserStatus.ANONYMIZED
}

/** A participant; [userId] is the signed-in user, so the participant with that id is "me". */
fun ChallengeParticipantDTO.toChallengeParticipant(userId: UUID?): ChallengeParticipant = ChallengeParticipant(
    id, id == userId, firstName, lastName, avatarPath, role.toUserRole(), status.toUserStatus(),
)

/** The user's own place on a leaderboard. */
fun UserLeaderboardResponseDTO.toLeaderboardPosition(userId: UUID?, me: ChallengeParticipantDTO): LeaderboardPosition =
    LeaderboardPosition(position, me.toChallengeParticipant(userId), progress, dailyAverage, displayType.toDisplayType())

/**
 * A challenge of the list; [userId] is the signed-in user, who may be its author. Only leaderboard
 * challenges carry leaderboard info.
 */
fun ChallengeTransportDTO.toChallengeModel(userId: UUID?): Challenge = Challenge(
    id = id,
    name = name,
    coverPath = coverPath,
    status = challengeStatus.toChallengeStatus(),
    type = type.toChallengeType(),
    startDate = DateUtils.parse(startDate),
    endDate = DateUtils.parse(endDate),
    durationDays = durationDays,
    isUserInvited = false,
    isItMeTheAuthor = author.id == userId,
    author = author.toChallengeParticipant(userId),
    isUserJoined = hasUserJoined,
    leaderboardInfo = userLeaderboardResponse?.let {
        // taskTypeOf looks up the task type by the wire name of the leaderboard's task type, and
        // its first() throws when no event type has that name. The user's own position is built
        // from challengeParticipant, the DTO's participant record, and the three podium rewards
        // are copied as sent. Example: a leaderboard challenge the user has not joined still gets
        // LeaderboardInfo, with a null position.
        LeaderboardInfo(
            taskTypeOf(it.taskType.toString()),
            // A user who has not joined holds no place on the leaderboard.
            it.takeIf { hasUserJoined }?.toLeaderboardPosition(userId, challengeParticipant),
            it.pointsFirstPositionReward,
            it.pointsSecondPositionReward,
            it.pointsThirdPositionReward,
        )
    },
    hasRewards = hasRewards,
    categoryIconPath = categoryIcon?.path,
)
