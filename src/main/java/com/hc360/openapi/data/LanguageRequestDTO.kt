/*
 * A request body holding one required string, sent as "language".
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LanguageRequestDTO(
  @Json(name = "language")
  public val language: String,
)
