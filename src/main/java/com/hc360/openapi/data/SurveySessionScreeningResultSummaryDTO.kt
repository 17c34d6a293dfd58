/*
 * Carries one screening result summary, where only name is required and the other four properties
 * default to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SurveySessionScreeningResultSummaryDTO(
  @Json(name = "name")
  public val name: String,
  @Json(name = "id")
  public val id: Int? = null,
  @Json(name = "isCurrent")
  public val isCurrent: Boolean? = null,
  @Json(name = "isPartialResults")
  public val isPartialResults: Boolean? = null,
  @Json(name = "resultsViewed")
  public val resultsViewed: String? = null,
)
