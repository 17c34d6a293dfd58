package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * The token is required; a response without it fails to parse.
 */
@JsonClass(generateAdapter = true)
internal data class CheckCensusResponseDTO(
    @Json(name = "censusToken")
    val censusToken: String,
)
