package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
import java.util.UUID

/**
 * All three fields are non-null. The two UUIDs need a registered UUID adapter.
 */
@JsonClass(generateAdapter = true)
data class FirebaseExtrasLevelChangeDTO(
    @Json(name = "levelId")
    val levelId: UUID,
    @Json(name = "levelName")
    val levelName: String,
    @Json(name = "programId")
    val programId: UUID
)
