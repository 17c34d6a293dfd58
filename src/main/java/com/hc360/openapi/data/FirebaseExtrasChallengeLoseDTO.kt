package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class FirebaseExtrasChallengeLoseDTO(
  @Json(name = "challengeId") public val challengeId: UUID,
  @Json(name = "challengeName") public val challengeName: String,
)
