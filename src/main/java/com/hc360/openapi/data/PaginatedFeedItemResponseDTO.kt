package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Serialized by PaginatedFeedItemResponseDTOJsonAdapter. Both keys are required.
 */
@JsonClass(generateAdapter = true,)
public data class PaginatedFeedItemResponseDTO(
  @Json(name = "items")
  public val items: List<FeedItemDTO>,
  @Json(name = "pagination")
  public val pagination: PaginationDTO,
)
