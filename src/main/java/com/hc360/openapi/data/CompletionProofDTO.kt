package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both properties are nullable and have no defaults, so an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class CompletionProofDTO(
    @Json(name = "path")
    val path: String?,
    @Json(name = "proofDescription")
    val proofDescription: String?,
)
