package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Password recovery token check request
 * @param token Password recovery token
 */
@JsonClass(generateAdapter = true)
data class PasswordRecoveryTokenCheckDTO(
    @Json(name = "token") val token: String
)
