package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required and non-null; an empty answerChoices list is not rejected.
 */
@JsonClass(generateAdapter = true)
data class ConfirmationQuestionDTO(
  /**
   * List of answer choices for the confirmation question
   */
  @Json(name = "answerChoices")
  val answerChoices: List<ConfirmationAnswerChoiceDTO>,
  /**
   * Whether the question is in Spanish
   */
  @Json(name = "isSpanish")
  val isSpanish: Boolean,
  /**
   * The confirmation question text
   */
  @Json(name = "question")
  val question: String
)
