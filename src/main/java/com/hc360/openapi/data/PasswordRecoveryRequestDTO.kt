package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Password recovery request
 * @param username Username
 */
@JsonClass(generateAdapter = true)
data class PasswordRecoveryRequestDTO(
    @Json(name = "username") val username: String
)
