package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both properties are non-null with no default, so neither may be omitted.
 */
@JsonClass(generateAdapter = true)
public data class SurveyLanguageDTO(
  @Json(name = "code") public val code: SurveyLanguageCodeDTO,
  @Json(name = "name") public val name: String
)
