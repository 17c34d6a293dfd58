/*
 * Summarises one survey session: firstName is required, while the availability flags, completion
 * and deadline strings, id, screening result id and the list of screening result summaries all
 * default to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * generateAdapter = true asks Moshi's code generator for a matching adapter class.
 */
@JsonClass(generateAdapter = true)
public data class SurveySessionSummaryDTO(
  @Json(name = "firstName")
  public val firstName: String,
  @Json(name = "available")
  public val available: Boolean? = null,
  @Json(name = "dateCompleted")
  public val dateCompleted: String? = null,
  @Json(name = "faxingAvailable")
  public val faxingAvailable: Boolean? = null,
  @Json(name = "id")
  public val id: UUID? = null,
  @Json(name = "reports")
  public val reports: List<SurveySessionScreeningResultSummaryDTO>? = null,
  @Json(name = "reportsAvailable")
  public val reportsAvailable: Boolean? = null,
  @Json(name = "screeningResultId")
  public val screeningResultId: Int? = null,
  @Json(name = "surveyDeadline")
  public val surveyDeadline: String? = null,
)
