package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * @param items The array of challenge participants
 */
@JsonClass(generateAdapter = true)
data class MeGetAllChallengeParticipantResponseDTO(
    @Json(name = "items")
    val items: List<ChallengeParticipantDTO>,
    @Json(name = "pagination")
    val pagination: PaginationDTO,
)
