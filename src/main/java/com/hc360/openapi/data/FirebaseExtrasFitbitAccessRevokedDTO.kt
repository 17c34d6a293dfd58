/*
 * Holds a non-null String fitbitUserId and a UUID healthTrackerId, both required, serialized by a
 * generated Moshi adapter under the same key names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasFitbitAccessRevokedDTO(
    @Json(name = "fitbitUserId")
    val fitbitUserId: String,
    @Json(name = "healthTrackerId")
    val healthTrackerId: UUID
)
