/*
 * Holds the single required code string from an OIDC auth response.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true,)
public data class OIDCAuthResponseDTO(
  @Json(name = "code")
  public val code: String,
)
