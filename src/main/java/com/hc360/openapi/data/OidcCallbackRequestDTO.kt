/*
 * Carries the code and state strings, both required, for an OIDC callback request.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true,)
public data class OidcCallbackRequestDTO(
  @Json(name = "code")
  public val code: String,
  @Json(name = "state")
  public val state: String,
)
