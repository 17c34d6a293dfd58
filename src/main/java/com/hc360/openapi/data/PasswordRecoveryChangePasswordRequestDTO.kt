package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Change password request
 * @param new New password
 * @param newConfirmation New password confirmation
 * @param token Password recovery token
 */
@JsonClass(generateAdapter = true)
data class PasswordRecoveryChangePasswordRequestDTO(
    @Json(name = "new") val new: String,
    @Json(name = "newConfirmation") val newConfirmation: String,
    @Json(name = "token") val token: String
)
