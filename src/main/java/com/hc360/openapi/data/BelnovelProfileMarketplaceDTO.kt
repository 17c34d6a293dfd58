/*
 * Holds the two required marketplace strings, token and url, under JSON keys of the same names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelnovelProfileMarketplaceDTO(

    @Json(name = "token")
    val token: String,

    @Json(name = "url")
    val url: String,
)
