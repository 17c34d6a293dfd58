/*
 * Holds cash reward tracker figures: available and earned cash as BigDecimal, plus current level
 * and program point info objects; all four fields are required.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CashRewardTrackerResponseDTO (
    @Json(name = "availableCash")
    val availableCash: BigDecimal,
    @Json(name = "currentLevelPointsInfo")
    val currentLevelPointsInfo: CurrentLevelDTO,
    @Json(name = "currentProgramPointsInfo")
    val currentProgramPointsInfo: CurrentProgramDTO,
    @Json(name = "earnedCash")
    val earnedCash: BigDecimal
)
