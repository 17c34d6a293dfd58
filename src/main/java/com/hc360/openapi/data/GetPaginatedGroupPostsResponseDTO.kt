package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one page of group posts as PostDTO items plus the pagination block returned with them.
 */
@JsonClass(generateAdapter = true)
data class GetPaginatedGroupPostsResponseDTO(@Json(name = "items") val items: List<PostDTO>,
                                             @Json(name = "pagination") val pagination: PaginationDTO)
