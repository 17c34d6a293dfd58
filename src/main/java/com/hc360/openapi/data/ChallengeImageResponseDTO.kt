package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * The single field path is required. A missing or null value fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class ChallengeImageResponseDTO(
    @Json(name = "path") val path: String
)
