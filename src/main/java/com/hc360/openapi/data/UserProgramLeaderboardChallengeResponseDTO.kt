/*
 * Describes one leaderboard challenge as returned for a user, and Moshi generates its JSON adapter
 * from the @Json key names.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-nullable properties without a default must appear in the JSON with non-null values.
 * categoryIcon, coverPath and myLeaderboardPosition default to null when their keys are absent.
 * Dates are kept as unparsed strings, while id is a UUID, so the Moshi instance must supply an
 * adapter for UUID.
 */
@JsonClass(generateAdapter = true)
data class UserProgramLeaderboardChallengeResponseDTO(
    @Json(name = "author")
    val author: ChallengeParticipantDTO,
    @Json(name = "challengeStatus")
    val challengeStatus: ChallengeStatusDTO,
    @Json(name = "description")
    val description: String,
    @Json(name = "durationDays")
    val durationDays: Int,
    @Json(name = "endDate")
    val endDate: String,
      @Json(name = "hasRewards")
    val hasRewards: Boolean,
    @Json(name = "hasUserJoined")
    val hasUserJoined: Boolean,
    @Json(name = "id")
    val id: UUID,
    @Json(name = "isCompleted")
    val isCompleted: Boolean,
    @Json(name = "joinedFriends")
    val joinedFriends: List<FriendResponseDTO>,
    @Json(name = "joinedOn")
    val joinedOn: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "pointsFirstPositionReward")
    val pointsFirstPositionReward: Int,
    @Json(name = "pointsSecondPositionReward")
    val pointsSecondPositionReward: Int,
    @Json(name = "pointsThirdPositionReward")
    val pointsThirdPositionReward: Int,
    @Json(name = "primaryCategory")
    val primaryCategory: ContentCategoryDTO,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "taskType")
    val taskType: EnumChallengeTypeDTO,
    @Json(name = "type")
    val type: ChallengeTypeDTO,
    @Json(name = "categoryIcon")
    val categoryIcon: ContentCategoryIconDTO? = null,
    @Json(name = "coverPath")
    val coverPath: String? = null,
    @Json(name = "myLeaderboardPosition")
    val myLeaderboardPosition: LeaderboardPositionDTO? = null,
)
