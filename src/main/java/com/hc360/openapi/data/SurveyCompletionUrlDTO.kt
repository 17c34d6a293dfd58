package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields are required, and url is held as an unchecked string.
 */
@JsonClass(generateAdapter = true)
data class SurveyCompletionUrlDTO(
    @Json(name = "prompt") val prompt: String,
    @Json(name = "url") val url: String
)
