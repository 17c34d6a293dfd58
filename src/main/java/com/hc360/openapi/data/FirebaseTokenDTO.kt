/*
 * Pairs an installation identifier with its token; both are required, non-null strings.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseTokenDTO(
  @Json(name = "installationId")
  val installationId: String,
  @Json(name = "token")
  val token: String
)
