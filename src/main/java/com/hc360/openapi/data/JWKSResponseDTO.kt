/*
 * Holds a required JWKDTO list, read from the JSON key keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JWKSResponseDTO(
    @param:Json(name = "keys")
    val propertyKeys: List<JWKDTO>
)
