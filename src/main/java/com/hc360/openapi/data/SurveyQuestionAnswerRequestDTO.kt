/*
 * Request body answering one survey question. The answers, question id, question type and session
 * id are required, while isTakingMedications defaults to null and may be omitted.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SurveyQuestionAnswerRequestDTO(
  @Json(name = "answers") public val answers: List<String>,
  @Json(name = "questionId") public val questionId: Int,
  @Json(name = "questionType") public val questionType: String,
  @Json(name = "surveySessionId") public val surveySessionId: String,
  @Json(name = "isTakingMedications") public val isTakingMedications: Boolean? = null
)
