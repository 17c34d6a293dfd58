package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields are required: a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class GetPaginatedGroupPostsResponseDTO(@Json(name = "items") val items: List<PostDTO>,
                                             @Json(name = "pagination") val pagination: PaginationDTO)
