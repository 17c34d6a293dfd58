/*
 * One participant's leaderboard entry: the participant, a display type, and integer daily average,
 * position and progress, all required in JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LeaderboardPositionDTO(
  @Json(name = "challengeParticipant")
  public val challengeParticipant: ChallengeParticipantDTO,
  @Json(name = "dailyAverage")
  public val dailyAverage: Int,
  @Json(name = "displayType")
  public val displayType: DisplayTypeEnumDTO,
  @Json(name = "position")
  public val position: Int,
  @Json(name = "progress")
  public val progress: Int,
)
