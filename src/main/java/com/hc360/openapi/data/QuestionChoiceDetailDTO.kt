package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * selection and value are required. The other three default to null when absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class QuestionChoiceDetailDTO(
  @Json(name = "selection")
  val selection: kotlin.String,
  /* Question choice value */
  @Json(name = "value")
  val `value`: kotlin.String,
  /* Follow up question for this selection */
  @Json(name = "followUpQuestion")
  val followUpQuestion: QuestionChoiceDetailFollowUpQuestionDTO? = null,
  /* Whether this choice is selected */
  @Json(name = "selected")
  val selected: kotlin.Boolean? = null,
  /* Taking medications question for this selection */
  @Json(name = "takingMedicationsQuestion")
  val takingMedicationsQuestion: QuestionChoiceDetailTakingMedicationsQuestionDTO? = null,
)
