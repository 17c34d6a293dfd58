/*
 * Holds one medication-taking question: answer type, text, selection type and choices are
 * required, while answer and isRequired default to null; @JsonClass asks Moshi to generate its
 * adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionChoiceDetailTakingMedicationsQuestionDTO(
  @Json(name = "answerType")
  val answerType: AnswerTypeDTO,
  @Json(name = "question")
  val question: String,
  @Json(name = "selectionType")
  val selectionType: SelectionTypeDTO,
  @Json(name = "selections")
  val selections: List<TakingMedicationsQuestionChoiceDetailDTO>,
  @Json(name = "answer")
  val answer: Boolean? = null,
  @Json(name = "isRequired")
  val isRequired: Boolean? = null,
)
