package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * isConsentGiven may be absent or null, but both text fields are required.
 */
@JsonClass(generateAdapter = true)
data class SurveyConsentDTO(
    @Json(name = "consentGivenText") val consentGivenText: String,
    @Json(name = "consentText") val consentText: String,
    @Json(name = "isConsentGiven") val isConsentGiven: Boolean? = null
)
