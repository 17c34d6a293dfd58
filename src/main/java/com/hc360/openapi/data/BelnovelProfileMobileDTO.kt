package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * token is required, so an absent or null token fails parsing.
 */
@JsonClass(generateAdapter = true)
data class BelnovelProfileMobileDTO(

    @Json(name = "token")
    val token: String,
)
