/*
 * Moshi-serialized response carrying one required string, path.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupImageResponseDTO(
    @Json(name = "path")
    val path: String
)
