/*
 * Carries a test kit's status plus optional consent texts and a URL, read from JSON by a
 * Moshi-generated adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only status is required; absent or null string fields become null.
 */
@JsonClass(generateAdapter = true)
data class BeldaZaTestKitDTO(
    @Json(name = "status") val status: TestKitStatusDTO,
    @Json(name = "consentGivenText") val consentGivenText: String? = null,
    @Json(name = "consentText") val consentText: String? = null,
    @Json(name = "url") val url: String? = null,
)
