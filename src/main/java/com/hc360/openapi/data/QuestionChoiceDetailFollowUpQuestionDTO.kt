package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * questionType is required; questionId defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class QuestionChoiceDetailFollowUpQuestionDTO(
  @Json(name = "questionType")
  val questionType: SurveyQuestionTypeDTO,
  @Json(name = "questionId")
  val questionId: kotlin.Int? = null,
)
