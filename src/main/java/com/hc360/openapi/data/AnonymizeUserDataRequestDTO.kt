/*
 * Carries a single required dob string for a request to anonymize user data.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnonymizeUserDataRequestDTO(
    @Json(name = "dob") val dob: String,
)
