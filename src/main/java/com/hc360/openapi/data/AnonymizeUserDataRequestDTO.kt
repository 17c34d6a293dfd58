package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Single required field. A missing or null dob makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class AnonymizeUserDataRequestDTO(
    @Json(name = "dob") val dob: String,
)
