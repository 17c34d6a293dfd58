/*
 * Holds the single required mobile token string.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelnovelProfileMobileDTO(

    @Json(name = "token")
    val token: String,
)
