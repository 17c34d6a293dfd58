package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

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
