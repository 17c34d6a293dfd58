package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one page of unified user activity items together with the pagination block from the same
 * response.
 */
@JsonClass(generateAdapter = true)
data class GetUnifiedUserActivitiesResponseDTO(
    @Json(name = "items") val items: List<UnifiedUserActivitiesResponseDTO>,
    @Json(name = "pagination") val pagination: PaginationDTO
)
