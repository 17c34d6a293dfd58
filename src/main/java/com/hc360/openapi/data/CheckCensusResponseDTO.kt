/*
 * Holds the single required censusToken string of a census check response.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckCensusResponseDTO(
    @Json(name = "censusToken")
    val censusToken: String,
)
