/*
 * Holds a phone number as four required strings, ext, number, type and use, each mapped to the
 * same JSON name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberDTO(
    @Json(name = "ext")
    val ext: String,
    @Json(name = "number")
    val number: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "use")
    val use: String
)
