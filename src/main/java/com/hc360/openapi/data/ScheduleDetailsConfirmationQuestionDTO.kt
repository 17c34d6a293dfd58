package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * No property has a default, so JSON must supply all three, non-null.
 */
@JsonClass(generateAdapter = true)
data class ScheduleDetailsConfirmationQuestionDTO(
  @Json(name = "answerChoices")
  val answerChoices: kotlin.collections.List<ConfirmationAnswerChoiceDTO>,
  @Json(name = "isSpanish")
  val isSpanish: kotlin.Boolean,
  @Json(name = "question")
  val question: kotlin.String,
)
