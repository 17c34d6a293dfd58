/*
 * Carries one required JSON string, path, for a user avatar.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAvatarResponseDTO(

    @Json(name = "path")
    val path: kotlin.String
)
