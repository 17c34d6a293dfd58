/*
 * Immutable pair of a UUID activityId and a non-null activityName, which Moshi maps to JSON keys
 * of the same names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class FirebaseExtrasActivityProofAcceptDTO(
  @Json(name = "activityId") public val activityId: UUID,
  @Json(name = "activityName") public val activityName: String,
)
