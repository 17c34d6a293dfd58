/*
 * Holds one required authUrl string, read and written through Moshi.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectToKeycloakResponseDTO (

    @Json(name = "authUrl")
    val authUrl: kotlin.String

)
