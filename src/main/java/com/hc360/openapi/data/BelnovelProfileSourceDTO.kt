package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * The generated adapter rejects every field here if it is null or missing, so all three are always
 * set.
 */
@JsonClass(generateAdapter = true)
data class BelnovelProfileSourceDTO(
    @Json(name = "connected_at")
    val connectedAt: String,
    @Json(name = "last_processed_at")
    val lastProcessedAt: String,
    @Json(name = "type")
    val type: String,
)
