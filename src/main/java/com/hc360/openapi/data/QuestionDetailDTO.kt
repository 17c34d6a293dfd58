/*
 * Describes a survey question whose answer type, answers, text and question type are required,
 * while dependency, id, flags, selection type, choice list and text value default to null when
 * absent; @JsonClass asks Moshi to generate its adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionDetailDTO(
  @Json(name = "answerType")
  val answerType: AnswerTypeDTO,
  @Json(name = "answers")
  val answers: List<String>,
  @Json(name = "question")
  val question: String,
  @Json(name = "type")
  val type: SurveyQuestionTypeDTO,
  @Json(name = "dependsOnQuestionSelections")
  val dependsOnQuestionSelections: QuestionDetailDependsOnQuestionSelectionsDTO? = null,
  @Json(name = "id")
  val id: Int? = null,
  @Json(name = "isDependentQuestion")
  val isDependentQuestion: Boolean? = null,
  @Json(name = "isRequired")
  val isRequired: Boolean? = null,
  @Json(name = "selectionType")
  val selectionType: SelectionTypeDTO? = null,
  @Json(name = "selections")
  val selections: List<QuestionChoiceDetailDTO>? = null,
  @Json(name = "textValue")
  val textValue: String? = null,
)
