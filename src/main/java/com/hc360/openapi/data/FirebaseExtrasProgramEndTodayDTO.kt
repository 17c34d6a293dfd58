package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

/**
 * Both fields are non-null, so any parser must supply both.
 */
@JsonClass(generateAdapter = true)
data class FirebaseExtrasProgramEndTodayDTO (
    @Json(name = "programId")
    val programId: UUID,
    @Json(name = "programName")
    val programName: String
)
