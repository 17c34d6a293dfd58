/*
 * Holds one required refresh token string, read and written under the key refreshToken.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequestDTO(
  @Json(name = "refreshToken") val refreshToken: String
)
