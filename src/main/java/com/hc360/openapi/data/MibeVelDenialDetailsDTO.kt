/*
 * Holds one denial record: cutoff and denied dates as raw strings, a reason text, its UUID and an
 * integer id, all optional and null by default.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass (generateAdapter = true)
data class MibeVelDenialDetailsDTO (
    @Json(name = "cutoffDate")
    val cutoffDate: kotlin.String? = null,
    @Json(name = "deniedDate")
    val deniedDate: kotlin.String? = null,
    @Json(name = "deniedReason")
    val deniedReason: kotlin.String? = null,
    @Json(name = "deniedReasonId")
    val deniedReasonId: UUID? = null,
    @Json(name = "id")
    val id: kotlin.Int? = null
)
