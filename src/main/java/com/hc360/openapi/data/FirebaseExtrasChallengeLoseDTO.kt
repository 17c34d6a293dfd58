/*
 * Holds a required UUID challengeId and a non-null challengeName under JSON keys of the same
 * names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class FirebaseExtrasChallengeLoseDTO(
  @Json(name = "challengeId") public val challengeId: UUID,
  @Json(name = "challengeName") public val challengeName: String,
)
