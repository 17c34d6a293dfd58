package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Serialized by OIDCUrlResponseDTOJsonAdapter, which reads the same "url" key.
 */
@JsonClass(generateAdapter = true,)
public data class OIDCUrlResponseDTO(
  @Json(name = "url")
  public val url: String,
)
