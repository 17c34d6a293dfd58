/*
 * Carries three required string fields of a profile source, each bound by Moshi to a snake_case
 * JSON key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelnovelProfileSourceDTO(
    @Json(name = "connected_at")
    val connectedAt: String,
    @Json(name = "last_processed_at")
    val lastProcessedAt: String,
    @Json(name = "type")
    val type: String,
)
