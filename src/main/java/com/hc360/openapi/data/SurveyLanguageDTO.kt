/*
 * Survey language with a required code and display name, both mapped to same-named JSON keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SurveyLanguageDTO(
  @Json(name = "code") public val code: SurveyLanguageCodeDTO,
  @Json(name = "name") public val name: String
)
