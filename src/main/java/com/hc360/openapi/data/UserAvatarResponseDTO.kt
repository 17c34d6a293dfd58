package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Path is required. Parsing fails if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class UserAvatarResponseDTO(

    @Json(name = "path")
    val path: kotlin.String
)
