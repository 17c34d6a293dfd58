/*
 * Holds a required program UUID and program name, keyed in JSON as programId and programName.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasProgramEndTodayDTO (
    @Json(name = "programId")
    val programId: UUID,
    @Json(name = "programName")
    val programName: String
)
