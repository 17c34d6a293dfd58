/*
 * Carries eight required values, mapped to JSON keys with the same names: position, progress,
 * daily average, display and task types, and reward points for the first three positions.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so JSON input must supply all eight keys.
 */
@JsonClass(generateAdapter = true)
public data class UserLeaderboardResponseDTO(
  @Json(name = "dailyAverage")
  public val dailyAverage: Int,
  @Json(name = "displayType")
  public val displayType: DisplayTypeEnumDTO,
  @Json(name = "pointsFirstPositionReward")
  public val pointsFirstPositionReward: Int,
  @Json(name = "pointsSecondPositionReward")
  public val pointsSecondPositionReward: Int,
  @Json(name = "pointsThirdPositionReward")
  public val pointsThirdPositionReward: Int,
  @Json(name = "position")
  public val position: Int,
  @Json(name = "progress")
  public val progress: Int,
  @Json(name = "taskType")
  public val taskType: EnumChallengeTypeDTO,
)
