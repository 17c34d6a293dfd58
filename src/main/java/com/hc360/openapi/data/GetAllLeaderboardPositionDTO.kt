/*
 * Pairs a required list of LeaderboardPositionDTO with a required PaginationDTO, read from the
 * JSON members items and pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllLeaderboardPositionDTO(
    @param:Json(name = "items") val items: List<LeaderboardPositionDTO>,
    @param:Json(name = "pagination") val pagination: PaginationDTO,
)
