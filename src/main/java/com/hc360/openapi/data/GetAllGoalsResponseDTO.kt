package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both properties are required and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class GetAllGoalsResponseDTO(
    @param:Json(name = "items") val items: List<GoalDTO>,
    @param:Json(name = "pagination") val pagination: PaginationDTO,
)
