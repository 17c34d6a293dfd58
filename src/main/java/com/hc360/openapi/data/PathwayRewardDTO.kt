package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pathway reward
 * @param amount Reward amount
 * @param type Reward type
 */
@JsonClass(generateAdapter = true)
data class PathwayRewardDTO(
    @Json(name = "amount") val amount: Int,
    @Json(name = "type") val type: RewardTypeDTO
)
