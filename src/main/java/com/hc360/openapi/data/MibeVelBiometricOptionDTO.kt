/*
 * Carries one selectable option: a required value string and an optional name that defaults to
 * null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeVelBiometricOptionDTO (
    @Json(name = "value")
    val value: kotlin.String,
    @Json(name = "name")
    val name: kotlin.String? = null
)
