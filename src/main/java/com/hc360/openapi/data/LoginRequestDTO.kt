package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both credentials are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LoginRequestDTO(

    @Json(name = "password")
    val password: String,

    @Json(name = "username")
    val username: String,

)
