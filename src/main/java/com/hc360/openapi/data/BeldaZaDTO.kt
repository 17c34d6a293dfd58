/*
 * Pairs an integer id with a period string for JSON mapping.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeldaZaDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "period")
    val period: String
)
