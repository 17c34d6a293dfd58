/*
 * Response body holding an optional message that is null when the key is absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendScheduleResponseDTO(
    @Json(name = "message")
    val message: String? = null
)
