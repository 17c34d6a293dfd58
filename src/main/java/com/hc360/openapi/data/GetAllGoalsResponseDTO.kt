/*
 * Pairs a required list of GoalDTO with a required PaginationDTO, under the JSON names items and
 * pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllGoalsResponseDTO(
    @param:Json(name = "items") val items: List<GoalDTO>,
    @param:Json(name = "pagination") val pagination: PaginationDTO,
)
