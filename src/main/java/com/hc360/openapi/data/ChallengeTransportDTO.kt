/*
 * Carries one challenge as exchanged in JSON through Moshi. It includes the author and the current
 * user's participation as nested participant objects, plus joined friends, category, type and
 * optional leaderboard data. Start, end and join dates stay as strings and are not parsed here.
 */
package com.hc360.openapi.data

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first fifteen properties are required, and only the last four default to null when their
 * keys are absent.
 */
@JsonClass(generateAdapter = true)
data class ChallengeTransportDTO(
    @Json(name = "author")
    val author: ChallengeParticipantDTO,
    @Json(name = "challengeParticipant")
    val challengeParticipant: ChallengeParticipantDTO,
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
    @Json(name = "name")
    val name: String,
    @Json(name = "primaryCategory")
    val primaryCategory: ContentCategoryDTO,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "type")
    val type: ChallengeTypeDTO,
    @Json(name = "categoryIcon")
    val categoryIcon: ContentCategoryIconDTO? = null,
    @Json(name = "coverPath")
    val coverPath: String? = null,
    @Json(name = "joinedOn")
    val joinedOn: String? = null,
    @Json(name = "userLeaderboardResponse")
    val userLeaderboardResponse: UserLeaderboardResponseDTO? = null
)
