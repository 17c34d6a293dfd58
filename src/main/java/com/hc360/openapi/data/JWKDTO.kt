/*
 * Immutable holder of six required strings, each bound by @Json to the JSON key of the same name
 * for Moshi's generated adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JWKDTO(
    @param:Json(name = "alg")
    val alg: String,

    @param:Json(name = "e")
    val e: String,

    @param:Json(name = "kid")
    val kid: String,

    @param:Json(name = "kty")
    val kty: String,

    @param:Json(name = "n")
    val n: String,

    @param:Json(name = "use")
    val use: String
)
