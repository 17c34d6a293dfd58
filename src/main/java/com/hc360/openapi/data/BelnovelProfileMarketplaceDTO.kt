package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both token and url are required and must be non-null.
 */
@JsonClass(generateAdapter = true)
data class BelnovelProfileMarketplaceDTO(

    @Json(name = "token")
    val token: String,

    @Json(name = "url")
    val url: String,
)
