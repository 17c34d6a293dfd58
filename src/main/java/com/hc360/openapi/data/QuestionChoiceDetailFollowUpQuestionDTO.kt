/*
 * Describes a follow-up question by its required type and an optional id defaulting to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionChoiceDetailFollowUpQuestionDTO(
  @Json(name = "questionType")
  val questionType: SurveyQuestionTypeDTO,
  @Json(name = "questionId")
  val questionId: kotlin.Int? = null,
)
