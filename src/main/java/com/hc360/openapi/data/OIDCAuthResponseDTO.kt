package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Serialized by OIDCAuthResponseDTOJsonAdapter, which reads the same "code" key.
 */
@JsonClass(generateAdapter = true,)
public data class OIDCAuthResponseDTO(
  @Json(name = "code")
  public val code: String,
)
