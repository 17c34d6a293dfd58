package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields are required. A missing or null id or period fails parsing.
 */
@JsonClass(generateAdapter = true)
data class BeldaZaDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "period")
    val period: String
)
