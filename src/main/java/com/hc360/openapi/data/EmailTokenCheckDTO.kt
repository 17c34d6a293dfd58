/*
 * Wraps a single required, non-null token string serialized under the key token.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailTokenCheckDTO (
    @Json(name = "token") val token: String
)
