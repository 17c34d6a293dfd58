package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pagination information
 * @param limit Maximum number of items that can be returned
 * @param offset Number of items skipped
 * @param total Total available items
 */
@JsonClass(generateAdapter = true)
data class PaginationDTO(
    @Json(name = "limit") val limit: Int,
    @Json(name = "offset") val offset: Int,
    @Json(name = "total") val total: Int
)
