package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * authUrl is required and non-null, and no default is provided.
 */
@JsonClass(generateAdapter = true)
data class RedirectToKeycloakResponseDTO (

    @Json(name = "authUrl")
    val authUrl: kotlin.String

)
