package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
