/*
 * Holds an optional UUID id and an optional name, both null when absent, with a generated JSON
 * mapping.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class MibeVelBiometricOptionalBiometricDTO(
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "name") val name: String? = null,
)
