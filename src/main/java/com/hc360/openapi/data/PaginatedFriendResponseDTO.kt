/*
 * Pairs one page of FriendResponseDTO items with its PaginationDTO under the JSON keys items and
 * pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedFriendResponseDTO(
    @Json(name = "items")
    val items: List<FriendResponseDTO>,
    @Json(name = "pagination")
    val pagination: PaginationDTO
)
