package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * email is required, and a missing or null value fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class EmailConfirmationRequestDTO (
    @Json(name = "email") val email: String
)
