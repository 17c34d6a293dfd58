/*
 * Holds the single required url string from an OIDC URL response.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true,)
public data class OIDCUrlResponseDTO(
  @Json(name = "url")
  public val url: String,
)
