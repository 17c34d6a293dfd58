/*
 * Carries one confirmation question with its answer choices and an isSpanish flag; all three
 * fields are required and have no defaults.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDetailsConfirmationQuestionDTO(
  @Json(name = "answerChoices")
  val answerChoices: kotlin.collections.List<ConfirmationAnswerChoiceDTO>,
  @Json(name = "isSpanish")
  val isSpanish: kotlin.Boolean,
  @Json(name = "question")
  val question: kotlin.String,
)
