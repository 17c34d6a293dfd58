package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * questionType is required; questionId defaults to null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class FollowUpQuestionDTO(
  @Json(name = "questionType")
  val questionType: SurveyQuestionTypeDTO,

  @Json(name = "questionId")
  val questionId: Int? = null
)
