/*
 * Pairs a content reference type with an eligibility flag; both JSON fields are required and
 * non-null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleContentDTO (
    @Json(name = "contentReferenceType") val contentReferenceType: ContentTypeDTO,
    @Json(name = "isEligible") val isEligible: Boolean
)
