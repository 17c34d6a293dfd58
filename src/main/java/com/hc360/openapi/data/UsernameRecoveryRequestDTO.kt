package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

@JsonClass(generateAdapter = true)
public data class UsernameRecoveryRequestDTO(
  @Json(name = "username-email") public val usernameEmail: String,
)
