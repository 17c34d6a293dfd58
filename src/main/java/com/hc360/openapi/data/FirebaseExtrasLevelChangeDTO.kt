/*
 * Holds two required UUIDs, levelId and programId, and a String levelName, mapped by a generated
 * Moshi adapter to keys of the same names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasLevelChangeDTO(
    @Json(name = "levelId")
    val levelId: UUID,
    @Json(name = "levelName")
    val levelName: String,
    @Json(name = "programId")
    val programId: UUID
)
