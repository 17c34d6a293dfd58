package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Password recovery token check request
 * @param token Password recovery token
 */
@JsonClass(generateAdapter = true)
data class PasswordRecoveryTokenCheckDTO(
    @Json(name = "token") val token: String
)
