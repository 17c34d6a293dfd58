/*
 * Holds a non-null String fitbitUserId and a UUID healthTrackerId, mapped to JSON keys of the same
 * names by a generated Moshi adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasFitbitAccessDeletedDTO(
    @Json(name = "fitbitUserId")
    val fitbitUserId: String,
    @Json(name = "healthTrackerId")
    val healthTrackerId: UUID
)
