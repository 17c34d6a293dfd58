/*
 * Carries the single required username-email string as a one-key JSON object.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UsernameRecoveryRequestDTO(
  @Json(name = "username-email") public val usernameEmail: String,
)
