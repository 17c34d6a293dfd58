/*
 * Holds two optional strings, path and proofDescription, each mapped to the same-named JSON key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletionProofDTO(
    @Json(name = "path")
    val path: String?,
    @Json(name = "proofDescription")
    val proofDescription: String?,
)
