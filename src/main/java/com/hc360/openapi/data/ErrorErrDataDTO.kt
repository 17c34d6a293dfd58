/*
 * Error details with a required timestamp string and an optional code and message that default to
 * null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorErrDataDTO (
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
)
