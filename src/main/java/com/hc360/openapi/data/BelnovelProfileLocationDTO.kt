/*
 * Holds a profile location: a required timezone and an optional country code that defaults to
 * null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelnovelProfileLocationDTO(

    @Json(name = "timezone")
    val timezone: String,

    @Json(name = "country_code")
    val countryCode: String?= null,
)
