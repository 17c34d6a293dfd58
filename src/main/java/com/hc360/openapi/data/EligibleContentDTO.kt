package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both properties are required, so JSON missing either one fails to decode.
 */
@JsonClass(generateAdapter = true)
data class EligibleContentDTO (
    @Json(name = "contentReferenceType") val contentReferenceType: ContentTypeDTO,
    @Json(name = "isEligible") val isEligible: Boolean
)
