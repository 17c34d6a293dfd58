package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields are required: a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class GetAllUserActivitiesResponseDTO(
    @Json(name = "items") val items: List<UserActivitiesResponseDTO>,
    @Json(name = "pagination") val pagination: PaginationDTO
)
