package com.hc360.openapi.data

import V9.r_2
import V9.w_2

/**
 * Every field is non-null with no default, so decoding fails whenever any key is absent.
 */
@w_2(generateAdapter = true)
public data class UserLeaderboardResponseDTO(
  @r_2(name = "dailyAverage")
  public val dailyAverage: Int,
  @r_2(name = "displayType")
  public val displayType: DisplayTypeEnumDTO,
  @r_2(name = "pointsFirstPositionReward")
  public val pointsFirstPositionReward: Int,
  @r_2(name = "pointsSecondPositionReward")
  public val pointsSecondPositionReward: Int,
  @r_2(name = "pointsThirdPositionReward")
  public val pointsThirdPositionReward: Int,
  @r_2(name = "position")
  public val position: Int,
  @r_2(name = "progress")
  public val progress: Int,
  @r_2(name = "taskType")
  public val taskType: EnumChallengeTypeDTO,
)
