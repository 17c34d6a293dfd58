/*
 * Holds programId, programName and days, with days typed as a String; all three are required when
 * parsed.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasProgramEndSoonDTO (
        @Json(name = "days")
        val days: String,
        @Json(name = "programId")
        val programId: UUID,
        @Json(name = "programName")
        val programName: String
)
