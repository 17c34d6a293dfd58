/*
 * Request body holding a username and a password, both required non-null strings in JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestDTO(

    @Json(name = "password")
    val password: String,

    @Json(name = "username")
    val username: String,

)
