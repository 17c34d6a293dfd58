package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * message may be absent from JSON and then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class SendScheduleResponseDTO(
    @Json(name = "message")
    val message: String? = null
)
