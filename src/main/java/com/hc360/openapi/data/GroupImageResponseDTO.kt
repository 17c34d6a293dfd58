package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * path is required; absent or null fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class GroupImageResponseDTO(
    @Json(name = "path")
    val path: String
)
