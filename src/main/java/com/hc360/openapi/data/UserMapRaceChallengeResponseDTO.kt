package com.hc360.openapi.data

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The map race part of a challenge (GET me/challenge-map/{userMapChallengeId}), beside the common
 * fields that GET me/challenge/{userChallengeId} answers: the goal distance, the teams, the
 * checkpoints on the way, and the team the user joined (null before joining). Read through the
 * reflective Kotlin adapter (no generated adapter).
 */
public data class UserMapRaceChallengeResponseDTO(
  @Json(name = "goal")
  public val goal: Int,
  @Json(name = "taskType")
  public val taskType: EnumChallengeTypeDTO,
  @Json(name = "teams")
  public val teams: List<ChallengeTeamDTO>,
  @Json(name = "checkpoints")
  public val checkpoints: List<ChallengeCheckpointDTO>,
  @Json(name = "joinedTeamId")
  public val joinedTeamId: UUID? = null,
  @Json(name = "pointsFirstPositionReward")
  public val pointsFirstPositionReward: Int? = null,
)

/**
 * One team of a map race: its members with what each contributed, the team's total progress,
 * whether it is full, and which of its members are friends of the user.
 */
public data class ChallengeTeamDTO(
  @Json(name = "id")
  public val id: UUID,
  @Json(name = "name")
  public val name: String,
  @Json(name = "participants")
  public val participants: List<LeaderboardPositionDTO>,
  @Json(name = "progress")
  public val progress: Int,
  @Json(name = "isFull")
  public val isFull: Boolean,
  @Json(name = "joinedFriendsIds")
  public val joinedFriendsIds: List<UUID>,
)

/**
 * A checkpoint of a map race: where it stands, its distance from the start, and how far the
 * user's team got towards it (null while the user is in no team).
 */
public data class ChallengeCheckpointDTO(
  @Json(name = "name")
  public val name: String,
  @Json(name = "latitude")
  public val latitude: Double,
  @Json(name = "longitude")
  public val longitude: Double,
  @Json(name = "distance")
  public val distance: Int,
  @Json(name = "isCompleted")
  public val isCompleted: Boolean,
  @Json(name = "coverPath")
  public val coverPath: String? = null,
  @Json(name = "distanceCoveredByTheTeam")
  public val distanceCoveredByTheTeam: Int? = null,
  @Json(name = "progressPct")
  public val progressPct: Float? = null,
)
