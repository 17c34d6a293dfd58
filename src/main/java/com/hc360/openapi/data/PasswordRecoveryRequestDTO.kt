package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Password recovery request
 * @param username Username
 */
@JsonClass(generateAdapter = true)
data class PasswordRecoveryRequestDTO(
    @Json(name = "username") val username: String
)
