package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * token is required, and a missing or null value fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class EmailTokenCheckDTO (
    @Json(name = "token") val token: String
)
