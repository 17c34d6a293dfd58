package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both properties are non-null; an empty items list is still a valid page.
 */
@JsonClass(generateAdapter = true)
data class GetUnifiedUserActivitiesResponseDTO(
    @Json(name = "items") val items: List<UnifiedUserActivitiesResponseDTO>,
    @Json(name = "pagination") val pagination: PaginationDTO
)
