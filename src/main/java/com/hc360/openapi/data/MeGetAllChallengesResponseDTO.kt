package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param items The array of challenges
 */
@JsonClass(generateAdapter = true)
data class MeGetAllChallengesResponseDTO(
    @Json(name = "items")
    val items: List<ChallengeTransportDTO>,
    @Json(name = "pagination")
    val pagination: PaginationDTO,
)
