package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class FirebaseExtrasActivityProofAcceptDTO(
  @Json(name = "activityId") public val activityId: UUID,
  @Json(name = "activityName") public val activityName: String,
)
