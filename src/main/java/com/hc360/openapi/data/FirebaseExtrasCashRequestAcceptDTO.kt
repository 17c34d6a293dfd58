package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

/**
 * requestId is required and must hold a value the UUID adapter accepts.
 */
@JsonClass(generateAdapter = true)
public data class FirebaseExtrasCashRequestAcceptDTO(
  @Json(name = "requestId") public val requestId: UUID,
)
