/*
 * Holds a required prompt and url pair, serialized under JSON keys of the same names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyCompletionUrlDTO(
    @Json(name = "prompt") val prompt: String,
    @Json(name = "url") val url: String
)
