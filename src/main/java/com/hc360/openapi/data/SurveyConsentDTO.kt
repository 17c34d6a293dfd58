/*
 * Holds two required consent texts plus isConsentGiven, which defaults to null when not supplied,
 * giving it a third state beside true and false.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyConsentDTO(
    @Json(name = "consentGivenText") val consentGivenText: String,
    @Json(name = "consentText") val consentText: String,
    @Json(name = "isConsentGiven") val isConsentGiven: Boolean? = null
)
