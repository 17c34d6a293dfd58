/*
 * Pairs an optional UUID with an optional name, both null when the key is absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass (generateAdapter = true)
data class MibeVelOptionalBiometricDTO (
    @Json(name = "id")
    val id: UUID? = null,
    @Json(name = "name")
    val name: kotlin.String? = null
)
