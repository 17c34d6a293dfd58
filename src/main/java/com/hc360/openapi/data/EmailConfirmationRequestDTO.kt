/*
 * Wraps one required, non-null email string serialized under the key email.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailConfirmationRequestDTO (
    @Json(name = "email") val email: String
)
