/*
 * Wraps one required, non-null path string carried in its JSON object under the key "path".
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeImageResponseDTO(
    @Json(name = "path") val path: String
)
