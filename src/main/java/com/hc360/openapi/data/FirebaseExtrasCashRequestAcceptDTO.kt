/*
 * Carries one required UUID, requestId, which Moshi maps to the JSON key of the same name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class FirebaseExtrasCashRequestAcceptDTO(
  @Json(name = "requestId") public val requestId: UUID,
)
