/*
 * Holds two optional strings bound to the notBefore and notOnOrAfter JSON keys, both defaulting to
 * null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulerSourceSsoDetailsConditionsDTO(
    @Json(name = "notBefore") val notBefore: String? = null,
    @Json(name = "notOnOrAfter") val notOnOrAfter: String? = null
)
