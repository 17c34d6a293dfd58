package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields are required; the adapter rejects absent or null values.
 */
@JsonClass(generateAdapter = true)
data class FirebaseTokenDTO(
  @Json(name = "installationId")
  val installationId: String,
  @Json(name = "token")
  val token: String
)
