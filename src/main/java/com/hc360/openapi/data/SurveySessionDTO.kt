/*
 * Survey session as exchanged in JSON. Its language, questions, completion URLs and consent are
 * required, while dateCompleted, id and isAnswersCompleted may be absent and default to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
public data class SurveySessionDTO(
  @Json(name = "language") public val language: SurveyLanguageDTO,
  @Json(name = "questions") public val questions: List<QuestionDetailDTO>,
  @Json(name = "surveyCompletionUrls") public val surveyCompletionUrls: List<SurveyCompletionUrlDTO>,
  @Json(name = "surveyConsent") public val surveyConsent: SurveyConsentDTO,
  @Json(name = "dateCompleted") public val dateCompleted: String? = null,
  @Json(name = "id") public val id: UUID? = null,
  @Json(name = "isAnswersCompleted") public val isAnswersCompleted: Boolean? = null
)
