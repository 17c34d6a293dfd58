/*
 * Holds two optional string properties, notBefore and notOnOrAfter, both defaulting to null,
 * serialized through a Moshi-generated adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulerSourceSsoConditionsDTO(
    @Json(name = "notBefore")
    val notBefore: String? = null,
    @Json(name = "notOnOrAfter")
    val notOnOrAfter: String? = null,
)
