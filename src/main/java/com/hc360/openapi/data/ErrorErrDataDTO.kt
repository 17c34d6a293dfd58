package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Only timestamp is required, and code and message default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class ErrorErrDataDTO (
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
)
