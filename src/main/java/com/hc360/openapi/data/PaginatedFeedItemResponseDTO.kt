/*
 * Pairs one page of FeedItemDTO entries with its PaginationDTO.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true,)
public data class PaginatedFeedItemResponseDTO(
  @Json(name = "items")
  public val items: List<FeedItemDTO>,
  @Json(name = "pagination")
  public val pagination: PaginationDTO,
)
